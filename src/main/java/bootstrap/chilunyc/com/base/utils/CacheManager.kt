package bootstrap.chilunyc.com.base.utils

import java.io.File
import java.io.IOException

object CacheManager {

    /**
     * A new empty file in the temporary directory, which on Android is the app's cache directory.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun createTempFileInCache(prefix: String, suffix: String): File? {
        return File.createTempFile(prefix, suffix)
    }
}
