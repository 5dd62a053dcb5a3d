package com.renvofen.m4marry.Gson;

/** The basic details of the profile an activity of the timeline is about (nothing reads them yet). */
public class BasicDetails implements java.io.Serializable {
}
