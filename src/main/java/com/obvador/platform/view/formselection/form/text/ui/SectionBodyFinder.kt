/*
 * Lazily resolves the view's section_body TextView; the non-null assertion throws if the layout
 * lacks it.
 */
package com.obvador.platform.view.formselection.form.text.ui

import android.widget.TextView
import com.obvador.platform.view.formselection.ViewIds

internal class SectionBodyFinder(private val view: PoqFormSectionTextView) : Function0<TextView> {

    override fun invoke(): TextView = view.findViewById<TextView>(ViewIds.section_body)!!
}
