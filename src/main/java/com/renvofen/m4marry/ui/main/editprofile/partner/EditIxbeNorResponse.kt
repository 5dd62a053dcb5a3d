/*
 * Passes an untyped key-value request map to the repository's editProfile and returns its
 * DataState result.
 */
package com.renvofen.m4marry.ui.main.editprofile.partner

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.PostResponse

suspend fun IxbeNorEditViewModel.editIxbeNorResponse(requestBody: HashMap<String, Any>): DataState<PostResponse> {
    return repository.editProfile(requestBody)
}
