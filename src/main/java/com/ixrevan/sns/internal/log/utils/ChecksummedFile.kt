package com.ixrevan.sns.internal.log.utils

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Random
import java.util.zip.CRC32

// Stored layout: 4-byte little-endian length, payload, 8-byte little-endian CRC32 of the payload.
public class ChecksummedFile(
    private val file: File,
    private val random: Random = Random()
) {

    public fun save(data: ByteArray) {
        // The old file stays in place until the rename replaces it, so a crash before the rename
        // leaves the previous contents readable.
        // A random suffix keeps concurrent saves from writing into the same temp file.
        val randomSuffix = "_random_${random.nextLong()}.tmp"
        val newFile = File(file.absoluteFile.toString() + randomSuffix)
        if (file.exists()) newFile.delete()
        newFile.outputStream().use { output ->
            write(data.size, output)
            write(data, output)
            val crc32 = CRC32()
            crc32.update(data)
            write(crc32.value, output)
            output.flush()
            // Forces the bytes to disk before the rename, so the renamed file is complete.
            output.fd.sync()
        }
        // Where renameTo cannot replace an existing file, the old file is deleted and the rename
        // is tried again.
        if (!newFile.renameTo(file)) {
            if (file.exists()) file.delete()
            newFile.renameTo(file)
        }
    }

    public fun load(): ByteArray? {
        if (!file.exists()) return null

        file.inputStream().use { input ->
            val data = readAllBytes(readInt(input), input)

            val crc32 = CRC32()
            crc32.update(data)
            // A checksum mismatch returns null; a truncated trailer throws IOException instead.
            if (readISu64Int(input) != crc32.value) return null

            return data
        }
    }

    private fun readIsu32Int(input: InputStream): Long {
        val byte0 = input.read().toLong()
        if (byte0 < 0) throw IOException()
        val byte1 = input.read().toLong()
        if (byte1 < 0) throw IOException()
        val byte2 = input.read().toLong()
        if (byte2 < 0) throw IOException()
        val byte3 = input.read().toLong()
        if (byte3 < 0) throw IOException()
        // Bytes are widened to Long before shifting, so byte3 at 0x80 or above stays positive.
        return byte0 + (byte1 shl 8) + (byte2 shl 16) + (byte3 shl 24)
    }

    private fun readISu64Int(input: InputStream): Long {
        // Operands evaluate left to right, so the first four bytes form the low half.
        return readIsu32Int(input) + (readIsu32Int(input) shl 32)
    }

    private fun write(value: Byte, output: OutputStream) {
        output.write(value.toInt())
    }

    private fun write(value: Int, output: OutputStream) {
        write((value and 0xFF).toByte(), output)
        write((value shr 8 and 0xFF).toByte(), output)
        write((value shr 16 and 0xFF).toByte(), output)
        write((value shr 24 and 0xFF).toByte(), output)
    }

    private fun write(value: Long, output: OutputStream) {
        write((value and 0xFFL).toInt().toByte(), output)
        write((value shr 8 and 0xFFL).toInt().toByte(), output)
        write((value shr 16 and 0xFFL).toInt().toByte(), output)
        write((value shr 24 and 0xFFL).toInt().toByte(), output)
        write((value shr 32 and 0xFFL).toInt().toByte(), output)
        write((value shr 40 and 0xFFL).toInt().toByte(), output)
        write((value shr 48 and 0xFFL).toInt().toByte(), output)
        write((value shr 56 and 0xFFL).toInt().toByte(), output)
    }

    private fun write(data: ByteArray, output: OutputStream) {
        output.write(data)
    }

    private fun readInt(input: InputStream): Int {
        val byte0 = input.read()
        if (byte0 < 0) throw IOException()
        val byte1 = input.read()
        if (byte1 < 0) throw IOException()
        val byte2 = input.read()
        if (byte2 < 0) throw IOException()
        val byte3 = input.read()
        if (byte3 < 0) throw IOException()
        // Int arithmetic: a high byte of 0x80 or more gives a negative length, which is reported
        // as an IOException.
        val value = byte0 + (byte1 shl 8) + (byte2 shl 16) + (byte3 shl 24)
        if (value < 0) throw IOException()
        return value
    }

    private fun readAllBytes(count: Int, input: InputStream): ByteArray {
        val bytes = ByteArray(count)
        var readTotal = 0
        while (readTotal < count) {
            val readCount = input.read(bytes, readTotal, count - readTotal)
            if (readCount > 0) {
                readTotal += readCount
                continue
            }
            if (readCount < 0) {
                throw IOException()
            }
            // A read of zero bytes is retried after yielding rather than treated as end of stream.
            Thread.yield()
        }
        return bytes
    }
}
