/*
 * Holds one residential entry: an identifier, an integer value and a mutable selection flag.
 */
package residential

data class ResidentialItem(
    val residentialId: String,
    val residentialValue: Int,
    var selection: Boolean
)
