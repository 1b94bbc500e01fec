/*
 * Stand-in for the label printer vendor SDK (a device, which can't be had here): the Bluetooth
 * serial (RFCOMM/SPP) port to the printer. Written from its callers in this app.
 */
package com.valnovan.manage.printer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;
import java.util.Vector;

public class BluetoothPort {

    /** The well-known serial port profile id that label printers listen on. */
    public static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private final String macAddress;
    private BluetoothSocket socket;
    private InputStream inputStream;
    private OutputStream outputStream;
    private String deviceName;

    public BluetoothPort(String macAddress) {
        this.macAddress = macAddress;
    }

    /** Name of the connected device, null before a successful openPort(). */
    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Connects to the device with the mac address. Returns false (and stays closed) when there is
     * no adapter, Bluetooth is off, the address is invalid or the connection fails.
     */
    public synchronized boolean openPort() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || macAddress == null) {
            return false;
        }
        try {
            if (!adapter.isEnabled()) {
                return false;
            }
            BluetoothDevice device = adapter.getRemoteDevice(macAddress);
            // A running discovery slows the connection down.
            adapter.cancelDiscovery();
            socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
            socket.connect();
            inputStream = socket.getInputStream();
            outputStream = socket.getOutputStream();
            deviceName = device.getName();
            return true;
        } catch (IOException | RuntimeException e) {
            // IllegalArgumentException for a bad address, SecurityException without the
            // Bluetooth permission, IOException when the printer doesn't answer.
            closePort();
            return false;
        }
    }

    /** Closes the streams and the socket; safe to call more than once. */
    public synchronized boolean closePort() {
        boolean closed = true;
        try {
            if (inputStream != null) {
                inputStream.close();
            }
            if (outputStream != null) {
                outputStream.close();
            }
            if (socket != null) {
                socket.close();
            }
        } catch (IOException e) {
            closed = false;
        }
        inputStream = null;
        outputStream = null;
        socket = null;
        return closed;
    }

    /** Writes count bytes of data from offset and flushes; throws when the port is closed. */
    public void writeDataImmediately(Vector<Byte> data, int offset, int count) throws IOException {
        OutputStream out;
        synchronized (this) {
            out = outputStream;
        }
        if (out == null) {
            throw new IOException("port not open");
        }
        byte[] bytes = new byte[count];
        for (int i = 0; i < count; i++) {
            bytes[i] = data.get(offset + i);
        }
        out.write(bytes);
        out.flush();
    }

    /** Reads what the printer sends back; -1 when the connection is gone. */
    public int readData(byte[] buffer) throws IOException {
        InputStream in;
        synchronized (this) {
            in = inputStream;
        }
        if (in == null) {
            return -1;
        }
        return in.read(buffer);
    }
}
