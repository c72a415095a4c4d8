/*
 * Attaches as a TextWatcher and does all its work in afterTextChanged. That method splits the text
 * at the first point, normalises each side, rebuilds the string and writes it back only when it
 * differs. With 4 integer and 2 decimal digits, "007.1.23" gives whole "7" and part "123", trimmed
 * to "12", so the field becomes "7.12".
 */
package com.ixvemex.teachers.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an EditText's text a decimal number of at most integerDigits digits before the point and
 * decimalDigits after it: a leading point gets a 0 before it, leading zeros and extra digits are
 * dropped.
 */
public class DecimalInputTextWatcher implements TextWatcher {
    private final EditText editText;
    private final int integerDigits;
    private final int decimalDigits;

    public DecimalInputTextWatcher(EditText editText, int integerDigits, int decimalDigits) {
        this.editText = editText;
        this.integerDigits = integerDigits;
        this.decimalDigits = decimalDigits;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        int dot = text.indexOf('.');
        String whole = dot < 0 ? text : text.substring(0, dot);
        // Points after the first are removed, so "1.2.3" keeps "23" as its fraction; part stays
        // null when there is no point at all.
        String part = dot < 0 ? null : text.substring(dot + 1).replace(".", "");
        // Stops at one character, so "000" becomes "0" rather than empty.
        while (whole.length() > 1 && whole.startsWith("0")) {
            whole = whole.substring(1);
        }
        // Only when a point exists: ".5" becomes "0.5", while an empty field stays empty.
        if (whole.isEmpty() && part != null) {
            whole = "0";
        }
        if (whole.length() > integerDigits) {
            whole = whole.substring(0, integerDigits);
        }
        if (part != null && part.length() > decimalDigits) {
            part = part.substring(0, decimalDigits);
        }
        String fixed = part == null ? whole : whole + "." + part;
        if (!fixed.equals(text)) {
            // Detaching first keeps the replace from calling this method again; re-attaching keeps
            // later edits checked.
            editText.removeTextChangedListener(this);
            s.replace(0, s.length(), fixed);
            editText.addTextChangedListener(this);
        }
    }
}
