/*
 * Declares an empty class with no fields, constructors or methods of its own.
 */
package com.renvofen.m4marry.data.models.register;

public class IncompleteProfileModel {
}
