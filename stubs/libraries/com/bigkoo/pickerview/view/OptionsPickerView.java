// Stands in for Android-PickerView (com.contrarywind:Android-PickerView 4.1.x, not served here): a small
// working replacement written from the project's callers, with only the members they use.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/** Up to three linked wheels: each level lists the children of the item selected one level up. */
public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(PickerOptions options) {
        super(options.context);
        mPickerOptions = options;
        initViews();
        contentContainer.addView(createTitleBar(v -> {
            returnData();
            dismiss();
        }));
        LinearLayout row = new LinearLayout(options.context);
        row.setBackgroundColor(options.bgColorWheel);
        for (int i = 0; i < 3; i++) {
            final int next = i + 1;
            wheels[i] = addWheel(row);
            wheels[i].setOnValueChangedListener((picker, oldValue, newValue) -> refresh(next));
        }
        contentContainer.addView(row);
        refresh(0);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        refresh(0);
    }

    /** Refills the wheels from this level down; a level without data is hidden. */
    private void refresh(int level) {
        for (int i = level; i < 3; i++) {
            boolean used = i == 0 || (i == 1 ? items2 != null : items3 != null);
            wheels[i].setVisibility(used ? View.VISIBLE : View.GONE);
            List<?> items = i == 0 ? items1
                    : i == 1 ? at(items2, wheels[0].getValue())
                    : at(at(items3, wheels[0].getValue()), wheels[1].getValue());
            setWheelItems(wheels[i], items);
        }
    }

    private static <E> E at(List<E> list, int index) {
        return list != null && index < list.size() ? list.get(index) : null;
    }

    /** Hands the three selected indices to the OnOptionsSelectListener (the view argument is null). */
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(
                    wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue(), null);
        }
    }
}
