package scanner

import java.io.IOException
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.util.zip.ZipFile

/** Reads the signing certificate of an APK file. */
object ApkAnalyzer {

    private val signatureBlock = Regex("META-INF/[^/]+\\.(RSA|DSA|EC)", RegexOption.IGNORE_CASE)

    /**
     * The APK's signature as a number: the first 8 bytes (sign bit cleared) of the MD5 of the first
     * signer's certificate in its JAR signature block. 0 when the APK has no such block or cannot
     * be read.
     */
    fun findSignature(apkPath: String): Long {
        try {
            ZipFile(apkPath).use { zip ->
                val entry = zip.entries().asSequence().firstOrNull { signatureBlock.matches(it.name) } ?: return 0L
                val certificates = zip.getInputStream(entry).use { CertificateFactory.getInstance("X.509").generateCertificates(it) }
                val certificate = certificates.firstOrNull() ?: return 0L
                val md5 = MessageDigest.getInstance("MD5").digest(certificate.encoded)
                return ByteBuffer.wrap(md5).long and Long.MAX_VALUE
            }
        } catch (e: IOException) {
            return 0L
        } catch (e: CertificateException) {
            return 0L
        }
    }
}
