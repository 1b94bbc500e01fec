package com.valnovan.manage.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.valnovan.manage.printer.DeviceConnFactoryManager;

import java.lang.reflect.Method;

/**
 * The Bluetooth device shown as the printer status on the profile tab.
 */
public class BluetoothUtils {

    /**
     * Name of the connected Bluetooth device, shown as the printer status: the printer of slot
     * PrintLabelUtil.PRINTER_ID when it is connected, else the first bonded device the system
     * reports as connected. Null when there is none, Bluetooth is off or not allowed.
     */
    public static String getConnectedDeviceName() {
        DeviceConnFactoryManager manager =
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[PrintLabelUtil.PRINTER_ID];
        if (manager != null && manager.getConnState() && manager.getDeviceName() != null) {
            return manager.getDeviceName();
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return null;
        }
        try {
            if (!adapter.isEnabled()) {
                return null;
            }
            for (BluetoothDevice device : adapter.getBondedDevices()) {
                if (isConnected(device)) {
                    return device.getName();
                }
            }
        } catch (SecurityException e) {
            // no Bluetooth permission
        }
        return null;
    }

    /** BluetoothDevice.isConnected() is hidden from apps, so it is called by reflection. */
    private static boolean isConnected(BluetoothDevice device) {
        try {
            Method method = BluetoothDevice.class.getMethod("isConnected");
            Object result = method.invoke(device);
            return result instanceof Boolean && (Boolean) result;
        } catch (Throwable e) {
            return false;
        }
    }
}
