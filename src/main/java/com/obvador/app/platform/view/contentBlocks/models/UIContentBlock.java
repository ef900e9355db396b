/*
 * Serializable model for one content block in the content-block list; its type field chooses which
 * view renders it, and its public fields carry text, style, size, link and state data. getClone
 * copies the block with Object.clone, which copies every field by reference. It then replaces
 * extraData with its own clone when extraData implements ICloneable, so the copy can change
 * extraData without touching the original's.
 */
package com.obvador.app.platform.view.contentBlocks.models;

import android.util.Log;

import com.obvador.app.platform.model.ICloneable;

import java.io.Serializable;

public class UIContentBlock implements Serializable, Cloneable {

    private static final String TAG = UIContentBlock.class.getSimpleName();
    public static final int TYPE_TITLE           = 1;
    public static final int TYPE_LINK            = 2;
    public static final int TYPE_LOGOUT_BUTTON   = 3;
    public static final int TYPE_SPACE           = 4;
    public static final int TYPE_LOGIN_AND_REGISTER = 5;
    public static final int TYPE_ACCOUNT_WELCOME_TEXT = 6;
    public static final int TYPE_BANNER          = 7;
    @SuppressWarnings({"PMD.UnusedPrivateField", "PMD.FieldDeclarationsShouldBeAtStartOfClass"})
    public static final int TYPE_DESCRIPTION     = 12;
    @SuppressWarnings({"PMD.UnusedPrivateField", "PMD.ConstantsInInterface", "PMD.FieldDeclarationsShouldBeAtStartOfClass"})
    public static final int TYPE_SWITCH          = 1007;
    public static final int TYPE_LINK_WITH_IMAGE_VIEW = 1008;
    public static final int TYPE_HOME_BANNER          = 1009;
    public static final int TYPE_DIVIDER              = 1004;
    private static final int TYPE_PLATFORM_INTERNAL   = 1000;
    public int type;
    public int idParentContentBlock = -1;
    public int category;
    public String title;
    public String titleFontFamily;
    public Integer titleFontSize;
    public String description;
    public String descriptionFontFamily;
    public int descriptionFontSize;
    public String backgroundColour;
    public ContentBlockSizes margin;
    public String pictureURL;
    public String link;
    public int id;
    public boolean isBold = false;
    public int headerHeight;
    public int width;
    public int height;
    public int spanTotalCount;
    public int spanCountItem;
    public int sortIndex;
    public Integer textColor;
    public Integer textGravity;
    public int textLines;
    public boolean isChecked;
    public Object listener;
    public boolean isEditMode = false;
    public boolean isAvailableForLoggedOut;
    public boolean isAvailableForLoggedIn;
    /**
     * Cloned deeply only when it implements ICloneable; any other value is shared between the
     * original and its clone.
     */
    public Object extraData;

    private void cloneExtraData(UIContentBlock contentBlock) throws CloneNotSupportedException {
        if (extraData != null && extraData instanceof ICloneable) {
            contentBlock.extraData = ((ICloneable) extraData).getClone();
        }
    }

    private UIContentBlock getContentBlockClone() throws CloneNotSupportedException {
        // Shallow copy: margin, listener and any non-ICloneable extraData stay shared with the
        // original.
        UIContentBlock contentBlock = (UIContentBlock) clone();
        cloneExtraData(contentBlock);

        return contentBlock;
    }

    public UIContentBlock getClone() {
        try {
            return getContentBlockClone();
        } catch (CloneNotSupportedException e) {
            Log.e(TAG, e.toString(), e);
            // Callers get null instead of an exception when cloning fails, so they must check the
            // result.
            return null;
        }
    }
}
