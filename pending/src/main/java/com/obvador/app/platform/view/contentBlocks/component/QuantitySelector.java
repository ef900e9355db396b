/*
 * A quantity stepper that shows a BagItem's quantity and writes every change straight back into
 * that item through setQuantity. setupView must be called before any click or setQuantity call,
 * because those use quantityItem. The minus button is enabled only while the quantity is above 1.
 * Each click checks the item's current quantity against the value about to be set, and may change
 * the minus button's enabled state before the new quantity is stored.
 */
package com.obvador.app.platform.view.contentBlocks.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvador.app.platform.Ids;
import com.obvador.app.platform.Layouts;
import com.obvador.app.platform.core.bag.data.model.BagItem;

public class QuantitySelector extends LinearLayout {
    private View rootView;

    private TextView quantityText;
    private ImageView plusButton;
    private ImageView minusButton;

    private BagItem quantityItem;

    public QuantitySelector(final Context context, final AttributeSet attributes) {
        super(context, attributes);
        // Because the layout is inflated with this view as root and attached, rootView is this
        // view, and bindViews must run after it.
        inflateLayout(context);
        bindViews();
    }

    /**
     * Touches the minus button only when the quantity crosses the 1 boundary. With quantity 2, a
     * minus click gives 1, so the button is disabled. With quantity 1, a plus click gives 2 and
     * the current value is 1 or less, so it is enabled. With quantity 3, a minus click gives 2, so
     * nothing changes.
     */
    private void updateMinusState(final int minusValue) {
        if (quantityItem.getQuantity() <= 1 || minusValue <= 1) {
            setMinusDrawableEnabled(minusValue);
        }
    }

    private void bindViews() {
        minusButton = rootView.findViewById(Ids.quantity_minus);
        plusButton = rootView.findViewById(Ids.quantity_plus);
        quantityText = rootView.findViewById(Ids.quantity_value);
    }

    private void inflateLayout(final Context context) {
        rootView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(Layouts.quantity_selector,
                this,
                true);
    }

    private void updateQuantityText() {
        final int quantity = quantityItem.getQuantity();
        quantityText.setText(String.valueOf(quantity));
    }

    private void setMinusDrawableEnabled(final int minusValue) {
        boolean enabled = minusValue > 1;
        minusButton.setEnabled(enabled);
    }

    /**
     * The initial state comes from the item's quantity; for example, an item at 1 starts with
     * minus disabled.
     */
    private void setupMinusImageView(final BagItem item) {
        setMinusDrawableEnabled(item.getQuantity());
        minusButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View view) {
                final int minusValue = item.getQuantity() - 1;
                updateMinusState(minusValue);
                setQuantity(minusValue);
            }
        });
    }

    private void setupPlusImageView(final BagItem item) {
        plusButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View view) {
                final int plusValue = item.getQuantity() + 1;
                updateMinusState(plusValue);
                setQuantity(plusValue);
            }
        });
    }

    /**
     * Changes the shared BagItem itself, so any holder of that same item sees the new quantity.
     */
    public void setQuantity(final int newQuantity) {
        quantityItem.setQuantity(newQuantity);
        updateQuantityText();
    }

    public void setupView(final BagItem item) {
        this.quantityItem = item;

        updateQuantityText();
        setupMinusImageView(item);
        setupPlusImageView(item);
    }

}
