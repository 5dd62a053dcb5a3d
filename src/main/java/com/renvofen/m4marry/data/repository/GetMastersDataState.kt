/*
 * Returns the masters response straight from the common API, with no transformation.
 */
package com.renvofen.m4marry.data.repository

import com.renvofen.m4marry.data.models.masters.MastersResponse

suspend fun HomeRepository.getMastersDataState(): MastersResponse {
    return _commonApi.getMasters()
}
