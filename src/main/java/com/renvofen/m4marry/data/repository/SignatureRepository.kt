/*
 * Supplies the device signature by reading it from the data store and, when the stored value is
 * empty, generating one through EncryptUtil. It also hands its data store helper and DAO to
 * BaseRepository through the overridden properties.
 */
package com.renvofen.m4marry.data.repository

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.local.room.MastersDAO
import com.renvofen.m4marry.util.EncryptUtil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking

class SignatureRepository(
    private val _dataStoreHelper: DataStoreHelper,
    private val _mmDao: MastersDAO,
    val _ioDispatcher: CoroutineDispatcher,
    private val _encryptUtil: EncryptUtil
) : BaseRepository() {
    override val dataStoreHelper: DataStoreHelper
        get() = _dataStoreHelper

    /**
     * Returns the stored device signature, or a newly generated one when none is stored.
     */
    fun getDeviceSignature() =
        runBlocking {
            // runBlocking blocks the calling thread until the data store read finishes, and a
            // newly generated signature is returned without being saved by this method.
            _dataStoreHelper
                .getDeviceSignature()
                .let { it.ifEmpty { _encryptUtil.generateDeviceSignature() } }
        }

    override val roomDao: MastersDAO
        get() = _mmDao
}
