/*
 * Gives text after the file name's first dot; "a.tar.gz" yields "tar.gz".
 */
package io.util

import java.io.File

fun File.fileExtension(): String {
    return this.name.substringAfter('.', "")
}
