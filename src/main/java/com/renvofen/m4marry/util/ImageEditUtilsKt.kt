/*
 * Declares the JPEG compression quality, out of 100, that cropImage passes to UCrop.
 */
package com.renvofen.m4marry.util

const val IMAGE_COMPRESSION = 90

private const val TAG = "ImageEditUtils"
