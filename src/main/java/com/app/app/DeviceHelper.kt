/*
 * Builds a device id once per process. Whichever identifiers are available (the Android ID below
 * API 26, the Widevine device-unique id and a string of Build fields) are joined with '|'. The
 * joined text is hashed with MD5, hex-encoded and turned into a name-based UUID, and a random UUID
 * is used when nothing was gathered.
 */
package com.app.app

import android.annotation.SuppressLint
import android.media.MediaDrm
import android.os.Build
import android.provider.Settings
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.UUID

object DeviceHelper {

    private var uuidCache: String? = null

    /**
     * Fields are joined with '@' in a fixed order, so a change to any field or to the order
     * changes the final id; any exception gives an empty string.
     */
    private fun getDeviceInfo(): String = try {
        val fingerprint = Build.FINGERPRINT
        val boardName = Build.BOARD
        val brand = Build.BRAND
        val abis = Build.SUPPORTED_ABIS
        val device = Build.DEVICE
        val serial = getSerial()
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        val hardware = Build.HARDWARE
        boardName + "@" + brand + "@" + abis.joinToString(",") { it.toString() } + "@" + device + "@" + serial + "@" + manufacturer + "@" + model + "@" + hardware + "@" + fingerprint
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }

    /**
     * Returns the device serial, or an empty string on API 29 and higher or when it cannot be read.
     */
    @SuppressLint("MissingPermission")
    private fun getSerial(): String = try {
        val serial = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ""
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            @Suppress("DEPRECATION") Build.SERIAL
        } else {
            Build.getSerial()
        }
        serial ?: ""
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }

    private fun getWidevineID(): String? {
        try {
            val WIDEVINE_UUID = UUID(-0x121074568629b532L, -0x5c37d8232ae2de13L)
            val wvDrm = MediaDrm(WIDEVINE_UUID)
            val widevineId = wvDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)
            @Suppress("DEPRECATION") wvDrm.release()
            val hex = StringBuilder()
            for (b in widevineId) {
                // %02x formats a negative Byte as its unsigned value, so every byte gives exactly
                // two lowercase digits, e.g. -1 gives "ff".
                hex.append(String.format("%02x", b))
            }
            return hex.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: Error) {
            e.printStackTrace()
        }
        return null
    }

    fun getDeviceId(): String {
        // The cached id is returned, so identifiers are gathered and hashed only once per process.
        if (uuidCache != null) return uuidCache!!
        val androidId = StringBuilder()
        if (Build.VERSION.SDK_INT < 26) {
            val androidIdValue = Settings.System.getString(AppHelper.app.contentResolver, Settings.Secure.ANDROID_ID)
            if ("9774d56d682e549c" != androidIdValue && !androidIdValue.isNullOrBlank()) androidId.append(androidIdValue).append("|")
        }

        val widevineIdValue = getWidevineID()
        if (!widevineIdValue.isNullOrBlank()) androidId.append(widevineIdValue).append("|")

        val deviceInfo = getDeviceInfo().replace("-", "")
        if (!deviceInfo.isNullOrBlank()) androidId.append(deviceInfo).append("|")

        val data = androidId.toString()
        var digest: ByteArray? = null
        if (data.isNotEmpty()) {
            val toMd5 = data.toByteArray()
            if (toMd5.isNotEmpty()) try {
                val md = MessageDigest.getInstance("MD5")
                md.update(toMd5)
                digest = md.digest()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }
        }
        val hexDigits = "0123456789ABCDEF".toCharArray()
        val md5 = if (digest == null || digest.isEmpty()) "" else {
            // Each byte gives two hex digits, taken by its high then low four bits, so 16 MD5
            // bytes give 32 chars.
            val chars = CharArray(digest.size shl 1)
            var j = 0
            for (b in digest) {
                // toInt sign-extends negative bytes, so the mask is needed; e.g. byte -85 (0xAB)
                // shr 4 is -6, masked to 10, giving 'A', and the low nibble gives 'B'.
                chars[j++] = hexDigits[b.toInt() shr 4 and 0xf]
                chars[j++] = hexDigits[b.toInt() and 0xf]
            }
            String(chars)
        }
        // Without any device data an empty id leads to a random UUID
        val id = if (androidId.isBlank()) "" else UUID.nameUUIDFromBytes(md5.uppercase().toByteArray(Charsets.UTF_8))
            .toString()
        return id
            .let { if (it.isNullOrEmpty()) UUID.randomUUID().toString() else it }
            .also {
                // The cache lives only in memory, so a random fallback id differs on each new
                // process.
                uuidCache = it
            }
    }
}
