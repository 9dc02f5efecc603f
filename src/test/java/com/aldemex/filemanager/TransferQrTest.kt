/*
 * Encodes an address with QrCodeEncoder at level Q, then reads the bitmap's pixels back through
 * ZXing's QRCodeReader and checks the decoded text and the level the reader found.
 */
package com.aldemex.filemanager

import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ErrorCorrectionLevel
import unnamed.QrCodeEncoder

/** The QR code drawn for the server's address reads back as that address, at the level asked for. */
@RunWith(RobolectricTestRunner::class)
class TransferQrTest {
    @Test
    fun qrCodeOfTheAddressReadsBackAsTheUrl() {
        val url = "http://192.168.1.23:8080/"
        val bitmap = QrCodeEncoder.encode(url, ErrorCorrectionLevel.Q, 240)
        val pixels = IntArray(bitmap.width * bitmap.height)
        // ZXing takes luminance from an ARGB pixel array, so the bitmap is copied out with its
        // width as the row stride.
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val result = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))))
        assertEquals(url, result.text)
        assertEquals("Q", result.resultMetadata[com.google.zxing.ResultMetadataType.ERROR_CORRECTION_LEVEL])
    }
}
