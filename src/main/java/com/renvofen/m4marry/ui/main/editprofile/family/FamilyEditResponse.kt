/*
 * Forwards a family edit request from FamilyEditViewModel to its repository and returns the
 * resulting DataState unchanged.
 */
package com.renvofen.m4marry.ui.main.editprofile.family

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.models.edit.EditFamilyRequest

suspend fun FamilyEditViewModel.editFamilyResponse(request: EditFamilyRequest): DataState<PostResponse> {
    return repository.editFamily(request)
}
