// Stand-in for QuadFlask's ColorPicker: told the chosen colour and all the dialog's colours when it is confirmed.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
