/*
 * Declares an empty abstract base for bottom-sheet dialog fragments that adds no members.
 */
package com.obvador.platform.view.formselection.form.picker.view.listtext.ui

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal abstract class PoqFormPickerBottomSheet : BottomSheetDialogFragment()
