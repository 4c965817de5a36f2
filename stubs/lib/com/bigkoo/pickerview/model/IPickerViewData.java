// Stand-in for the bigkoo Android-PickerView item interface, which no registry serves: an item
// shows its getPickerViewText() in the picker (other items show toString()).
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
