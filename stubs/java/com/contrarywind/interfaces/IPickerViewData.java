/*
 * Replacement of the Android-PickerView library (not served): the text a picker wheel shows for
 * an item.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {

    String getPickerViewText();
}
