/*
 * Screen-ready message-details state whose non-null defaults read as false or empty.
 */
package com.renvofen.m4marry.data.models.inbox.details

data class MessageDetailsUiModel(
    val showTextBox: Boolean = false,
    val canSendReminder: Boolean = false,
    val showReply: Boolean = false,
    val infoMessage: String = ""
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var profileStatusHidden: Boolean = false
}
