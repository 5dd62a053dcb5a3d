/*
 * Declares no members, so it adds no state or behavior.
 */
package com.renvofen.m4marry;

class M4MApplication_ComponentTreeDeps {
}
