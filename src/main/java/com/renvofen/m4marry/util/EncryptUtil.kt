/*
 * Builds encrypted and signed strings for requests and offers RSA key helpers. A device signature
 * joins app id, platform, stored user id, device id and time with '#'. It then encrypts that with
 * an embedded Base64 X.509 RSA public key and saves the result through the injected
 * DataStoreHelper. Data signatures URL-encode a map and hash it with HmacCrypt, and the feed token
 * AES-encrypts an app string with a UTC time. getPublicKey and getPrivateKey read keys from the
 * map genKeyPair returns.
 */
package com.renvofen.m4marry.util

import com.scottyab.aescrypt.AESCrypt
import android.util.Base64
import com.renvofen.m4marry.MFourMarryApp
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.PublicKey
import java.security.Signature
import java.security.interfaces.RSAPrivateKey
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import javax.crypto.Cipher
import java.security.Key

/**
 * The DataStoreHelper is used only by generateDeviceSignature, to read the stored user id and save
 * the result.
 */
class EncryptUtil(private val _dataStoreHelper: DataStoreHelper) {

    private val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss z"
    val KEY_ALGORITHM = "RSA"

    val SIGNATURE_ALGORITHM = "MD5withRSA"

    val SIGNATURE_ALGORITHMSHA = "SHA1withRSA"

    /**
     * PUBLIC_KEY and PRIVATE_KEY are the map keys genKeyPair writes and getPublicKey and
     * getPrivateKey read back.
     */
    private val PUBLIC_KEY = "RSAPublicKey"

    private val PRIVATE_KEY = "RSAPrivateKey"

    private val MAX_ENCRYPT_BLOCK = 117

    private val MAX_DECRYPT_BLOCK = 128

    /**
     * Returns Base64 ciphertext on one line, or an empty string if key parsing or encryption
     * throws. The whole input goes through one doFinal call, so it must fit in a single RSA block.
     */
    private fun encryptByPublic(data: String, key: String): String {
        var strData = ""
        try {
            val publicKey = getPublicKeyFromX509(KEY_ALGORITHM, key)
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            // Kotlin's toByteArray encodes as UTF-8 by default.
            val writeBytes = cipher.doFinal(data.toByteArray())
            strData = String(Base64.encode(writeBytes, Base64.DEFAULT), Charsets.UTF_8)
            // Base64.DEFAULT breaks lines every 76 characters, so they are removed here.
            strData = strData.replace("\n".toRegex(), "")
                .toString()
            return strData
        } catch (e: Exception) {
            e.printStackTrace()
            return strData
        }
    }

    /**
     * Get public key from String type
     *
     * @param algorithm key algorithm
     * @param bysKey Base64 encoded X.509 key
     * @return PublicKey
     */
    @Throws(Exception::class)
    private fun getPublicKeyFromX509(algorithm: String, bysKey: String): PublicKey {
        val decodedBytes: ByteArray = Base64.decode(bysKey, Base64.DEFAULT)
        val x509KeySpec = X509EncodedKeySpec(decodedBytes)
        val keyFactory = KeyFactory.getInstance(algorithm)
        return keyFactory.generatePublic(x509KeySpec)
    }

    /**
     * Formats the current instant in UTC with an English locale, so the zone part always reads UTC
     * whatever the device settings.
     */
    private fun getUtcDateTimeAsString(): String? {
        val df = SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH)
        df.timeZone = TimeZone.getTimeZone("UTC")
        val date = Date()
        return df.format(date)
    }

    /**
     * Joins entries as key=value pairs separated by '&', in the map's iteration order, so the same
     * entries in another order give another HMAC. For example {a="x y", b=1} gives "a=x+y&b=1",
     * and an empty map gives "".
     */
    private fun urlEncodeUTF8(map: Map<*, *>): String? {
        val sb = StringBuilder()
        for ((key, value) in map) {
            if (sb.isNotEmpty()) {
                sb.append("&")
            }
            sb.append(
                String.format(
                    "%s=%s",
                    urlEncodeUTF8Format(key.toString()),
                    urlEncodeUTF8Format(value.toString())
                )
            )
        }
        return sb.toString()
    }

    /**
     * URLEncoder turns spaces into '+'. UTF-8 is a required charset, so the rethrow is not
     * expected to run.
     */
    private fun urlEncodeUTF8Format(s: String?): String? {
        return try {
            URLEncoder.encode(s, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            throw UnsupportedOperationException(e)
        }
    }


    /**
     * Generates an RSA key pair
     *
     * @return Map collection holding the public and the private key
     * @throws Exception
     */
    @Throws(java.lang.Exception::class)
    fun genKeyPair(): Map<String, Any> {
        // The 1024-bit pair is returned as a two-entry map, to be read through getPublicKey and
        // getPrivateKey.
        val keyPairGen: KeyPairGenerator = KeyPairGenerator.getInstance(KEY_ALGORITHM)
        keyPairGen.initialize(1024) // key length in bits
        val keyPair: KeyPair = keyPairGen.generateKeyPair()
        val publicKey: RSAPublicKey = keyPair.public as RSAPublicKey
        val privateKey: RSAPrivateKey = keyPair.private as RSAPrivateKey
        val keyMap: MutableMap<String, Any> = HashMap(2)
        keyMap[PUBLIC_KEY] = publicKey
        keyMap[PRIVATE_KEY] = privateKey
        return keyMap
    }


    /**
     * Suspends while reading the stored user_id. If none is stored, the current millis stands in
     * for it, so the plaintext still has five '#'-separated fields.
     */
    suspend fun generateDeviceSignature(): String{
        val context = MFourMarryApp.getInstance()
        val devicedID = DeviceID.getID(context?.applicationContext)
        var userid =  _dataStoreHelper.getStoredString(
            "user_id"
        )
        if(userid.isEmpty()){
            userid = System.currentTimeMillis().toString()
        }
        val applicationID="com.renvofen.m4marry"
        val platform="android"
        val timeStamp= System.currentTimeMillis().toString()
        val publicKey= "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC9UZPIqq4dcSnsP1eUbzhwac8jFGAAsg3ETJFBeY8Q9rBww+a5KLsOLN5YLAO78tOX4JQ1XcszGo7CNvmoz8XtZuGKw6vpyTlW7lVsKgfirTl+Eduo+9iP5muzIEyOosM6F3B9JtPtt9rpPxqW+Cb7TorbZXTj3hMJZlTiVqeEBQIDAQAB"
        val test = "$applicationID#$platform#$userid#$devicedID#$timeStamp"
        // The stored and returned value is "" when encryption failed.
        val deviceSignature= encryptByPublic(test,publicKey)
        _dataStoreHelper.saveDeviceSignature(deviceSignature)
        return deviceSignature
    }

    /**
     * Signs the URL-encoded query string of the map with HMAC-SHA256 and returns it as lowercase
     * hex.
     */
    fun getDataSignature(hash: Map<*, *>):String{
        var queryString: String? = ""
        val signKey = "YOUR_SIGNATURE_SECRET"
        queryString = urlEncodeUTF8(hash)
        return  HmacCrypt.generateSignature(signKey, queryString!!)
    }

    /**
     * Encrypts "appId+platform+appName||eng||<UTC time>" with AESCrypt, using the key string as
     * its password. Returns an empty string if encryption throws.
     */
    fun getEncryptedFeedTokenLang(): String{
        var lanugageWithTimestamp= ""
        val key= "YOUR_FEED_TOKEN_KEY"
        val contentLanguage= "eng"
        val appId= "com.online."
        val platform= "Android"
        val appName= "ExampleNews"
        val timeStamp= getUtcDateTimeAsString()
        var stringToEncryptForFeed= "${appId}${platform}${appName}"
        stringToEncryptForFeed += "||$contentLanguage"
        stringToEncryptForFeed+= "||$timeStamp"

        try {
            lanugageWithTimestamp= AESCrypt.encrypt(key, stringToEncryptForFeed)!!
        }catch (ex: Exception){
            ex.printStackTrace()
        }
        return lanugageWithTimestamp
    }

    /**
     * Get private key
     *
     * @param keyMap map collection
     * @return String Private key in string format
     * @throws Exception
     */
    @Throws(java.lang.Exception::class)
    fun getPrivateKey(keyMap: Map<String, Any>): String? {
        // A missing or non-Key entry makes the cast throw. The Base64.DEFAULT output keeps line
        // breaks, unlike encryptByPublic.
        val key = keyMap[PRIVATE_KEY] as Key
        return Base64.encodeToString(key.encoded, Base64.DEFAULT)
    }

    /**
     * Get public key
     *
     * @param keyMap Map collection
     * @return String Public key in string format
     * @throws Exception
     */
    @Throws(java.lang.Exception::class)
    fun getPublicKey(keyMap: Map<String, Any>): String? {
        val key = keyMap[PUBLIC_KEY] as Key?
        return Base64.encodeToString(key?.encoded, Base64.DEFAULT)
    }

    /**
     * Verification
     *
     * @param data      Data to verify
     * @param publicKey Public key
     * @param sign      Digital signature
     * @return Whether the authentication passed
     * @throws Exception
     */
    @Throws(java.lang.Exception::class)
    fun verify(data: ByteArray, publicKey: String?, sign: String): Boolean {

        // Convert the public key to a byte array
        val keyBytes: ByteArray = Base64.decode(publicKey, Base64.DEFAULT)

        // RSA algorithm
        val keyFactory = KeyFactory.getInstance(KEY_ALGORITHM)
        // The key must be Base64 X.509 DER, as getPublicKey produces, and the check uses
        // SHA1withRSA with a Base64 signature.
        val keySpec = X509EncodedKeySpec(keyBytes)
        val key = keyFactory.generatePublic(keySpec)
        // Verification is performed through Signature
        val signature = Signature.getInstance(SIGNATURE_ALGORITHMSHA)
        signature.initVerify(key)
        signature.update(data)
        return signature.verify(Base64.decode(sign, Base64.DEFAULT))
    }
}
