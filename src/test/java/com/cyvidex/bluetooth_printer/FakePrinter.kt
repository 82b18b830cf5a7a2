package com.cyvidex.bluetooth_printer

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.os.Parcel
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice
import java.io.ByteArrayOutputStream
import java.io.PipedOutputStream
import java.util.UUID

/**
 * A Bluetooth label printer for tests: Robolectric's adapter switched on and its device [address]
 * bonded with [name], whose serial socket keeps every byte the app writes ([received]) and answers
 * the ZiCox status query (1D 99 00 00) with "ready" (1D 99 00 FF). Robolectric hands out one socket
 * until it is closed: [powerOn] puts a fresh one in place (a printer switched back on).
 */
class FakePrinter(val name: String, val address: String) {
    val received = ByteArrayOutputStream()
    val device: BluetoothDevice

    init {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        device = adapter.getRemoteDevice(address)
        shadowOf(device).setName(name)
        shadowOf(device).setBluetoothClass(imagingClass())
        shadowOf(adapter).setBondedDevices(setOf(device))
        powerOn()
    }

    fun powerOn() {
        // Clears Robolectric's socket state, so the call below creates a new socket instead of
        // handing back the closed one.
        ShadowBluetoothDevice.reset()
        val socket = device.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"))
        val replies = shadowOf(socket).inputStreamFeeder
        // Single-byte writes are routed into the ranged write. The status query is recognised only
        // when it arrives as one 4-byte write; split across calls, it would be recorded as print
        // data.
        shadowOf(socket).setOutputStream(object : PipedOutputStream() {
            override fun write(b: Int) = write(byteArrayOf(b.toByte()), 0, 1)
            override fun write(b: ByteArray, off: Int, len: Int) {
                val bytes = b.copyOfRange(off, off + len)
                if (bytes.contentEquals(byteArrayOf(0x1D, 0x99.toByte(), 0, 0))) {
                    // The reply is fed into the socket's input stream, which is where the app
                    // reads the status.
                    replies.write(byteArrayOf(0x1D, 0x99.toByte(), 0, 0xFF.toByte()))
                    replies.flush()
                } else synchronized(received) { received.write(bytes) }
            }
            override fun flush() {}
        })
    }

    /** The pages printed so far: each print job is one CPCL page ("! 0 ..." up to "PRINT"). */
    fun pages(): Int = Regex("PRINT\r\n").findAll(text()).count()

    /**
     * ISO-8859-1 maps each byte to one char, so binary image data in the stream cannot break the
     * text or the PRINT count.
     */
    fun text(): String = synchronized(received) { String(received.toByteArray(), Charsets.ISO_8859_1) }

    companion object {
        fun imagingClass(): BluetoothClass {
            // BluetoothClass has no public constructor, so one is read back from a Parcel holding
            // its int.
            val parcel = Parcel.obtain()
            parcel.writeInt(BluetoothClass.Device.Major.IMAGING or 0x80)
            parcel.setDataPosition(0)
            return BluetoothClass.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
        }
    }
}
