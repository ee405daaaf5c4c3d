// Stand-in for the image-compressor library: scales each image down and re-encodes it as JPEG into targetDir.
package compress

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.IOException

class FileSource(val file: File)

interface CompressListener {
    fun onStart()
    fun onSuccess(file: File)
    fun onError(e: Throwable)
}

class CompressBuilder {
    var context: Context? = null
    var sources = ArrayList<FileSource>()
    lateinit var targetDir: String
    var listener: CompressListener? = null

    /** Compresses on a background thread; the listener is called on the main thread. */
    fun launch() {
        val handler = Handler(Looper.getMainLooper())
        handler.post { listener?.onStart() }
        Thread {
            for (source in sources) {
                try {
                    val file = compress(source.file)
                    handler.post { listener?.onSuccess(file) }
                } catch (e: Exception) {
                    handler.post { listener?.onError(e) }
                }
            }
        }.start()
    }

    private fun compress(file: File): File {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        file.inputStream().use { BitmapFactory.decodeStream(it, null, options) }
        var sample = 1
        while (maxOf(options.outWidth, options.outHeight) / sample > MAX_SIDE) sample *= 2
        options.inSampleSize = sample
        options.inJustDecodeBounds = false
        val bitmap = file.inputStream().use { BitmapFactory.decodeStream(it, null, options) }
            ?: throw IOException("cannot decode ${file.path}")
        val target = File(targetDir, "compress_${System.nanoTime()}.jpg")
        target.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        bitmap.recycle()
        return target
    }

    private companion object {
        const val MAX_SIDE = 1280
        const val QUALITY = 75
    }
}
