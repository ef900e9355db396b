/*
 * Shows a block's title as a text row that opens the block's link on tap, with an edit mode that
 * disables taps and swaps the background colour. Subclasses can change the layout through
 * inflateLayout and the view lookup through bindViews, and getTextLayoutParams feeds the margin
 * step. bind resets every text property on each call and falls back to resource defaults when the
 * block leaves a value unset, then sets up the click. A tap resolves the fixed-up link to a deep
 * link, navigates on success and then notifies a hosting BlockClickListener.
 */
package com.obvador.app.platform.view.contentBlocks;

import android.graphics.Typeface;
import com.boxlunch.android.R;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obvador.app.platform.domain.models.StringUtils;
import com.obvador.app.platform.util.FontSizeUtils;
import com.obvador.app.platform.view.contentBlocks.base.ContentBlockView;
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock;
import com.obvador.platform.component.links.domain.interactor.DeepLinkFromUriLink;
import com.obvador.platform.component.links.domain.model.DeepLink;
import com.obvador.platform.component.links.domain.model.UriLink;
import com.obvador.platform.component.links.domain.util.UriSchemeFixer;
import com.obvador.platform.core.ui.ViewUtilsKtKt;
import com.obvador.platform.poqresult.Notice;
import com.obvador.platform.poqresult.PoqResult;
import com.obvador.platform.view.content.links.navigator.DeepLinkNavigator;

import org.koin.java.KoinJavaComponent;

public class TextLinkBlock extends ContentBlockView {

    /**
     * Implemented by a hosting context to learn which block was tapped, whether or not its link
     * resolved.
     */
    public interface BlockClickListener {
        void onBlockClicked(UIContentBlock block);
    }

    private TextView titleView;

    public TextLinkBlock(Context context, ViewGroup parent) {
        super(context);

        inflateLayout(context, parent);

        bindViews();

        ViewUtilsKtKt.setButtonClassName(view);

        navigator = KoinJavaComponent.get(DeepLinkNavigator.class, null,
                () -> createKoinParams(context));
        linkResolver = KoinJavaComponent.get(UriSchemeFixer.class);
        linkInteractor = KoinJavaComponent.get(DeepLinkFromUriLink.class);
    }

    /**
     * Overridable, so a subclass layout can supply params from another view; bindMargins casts the
     * result to FrameLayout params, so the returned object must be of that type.
     */
    protected ViewGroup.LayoutParams getTextLayoutParams() {

        return titleView.getLayoutParams();
    }

    protected void inflateLayout(Context context, ViewGroup parent) {
        inflateView(context, R.layout.content_block_text_link_view, parent);
    }

    protected void bindViews() {
        titleView = view.findViewById(R.id.content_block_title);
    }

    private static org.koin.core.parameter.ParametersHolder createKoinParams(Context context) {

        return org.koin.core.parameter.ParametersHolderKt.parametersOf(context);
    }

    private DeepLinkFromUriLink linkInteractor;

    private DeepLinkNavigator navigator;

    private UriSchemeFixer linkResolver;

    private void onLinkClick(View view) {

        PoqResult<DeepLink, Notice> result = linkInteractor
                .resolve(new UriLink(linkResolver.fixScheme(contentBlock.link), null));

        if (result instanceof PoqResult.Success) {
            DeepLink value = ((PoqResult.Success<DeepLink>) result).getValue();

            navigator.navigate(context, value);
        }

        // Runs after navigation is attempted, even when the link failed to resolve.
        if (this.context instanceof BlockClickListener) {
            ((BlockClickListener) this.context).onBlockClicked(contentBlock);
        }
    }

    private void bindClick() {

        // An empty link returns before edit mode is checked, leaving the listener as it was.
        if (StringUtils.isEmpty(contentBlock.link)) {
            return;
        }

        // Edit mode removes the listener, and bindBackground also disables the view, so taps do
        // nothing while editing.
        if (contentBlock.isEditMode) {
            view.setOnClickListener(null);
        } else {
            view.setOnClickListener(v -> onLinkClick(v));
        }
    }

    private void bindTypeface() {
        if (contentBlock.isBold) {
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            titleView.setTypeface(Typeface.DEFAULT);
        }
    }

    private void bindBackground() {
        view.setBackgroundColor(contentBlock.isEditMode
                ? ContextCompat.getColor(context, R.color.content_block_edit_mode_background)
                : ContextCompat.getColor(context, R.color.content_block_background)
        );

        view.setEnabled(!contentBlock.isEditMode);
    }

    private void bindTextSize() {
        if (contentBlock.titleFontSize != null && contentBlock.titleFontSize != 0) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentBlock.titleFontSize);
        } else {
            // Null or 0 falls back to the default size from FontSizeUtils, so a size set by an
            // earlier bind does not carry over.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, FontSizeUtils.getDefaultTextSize(context));
        }
    }

    private void bindGravity() {
        if (contentBlock.textGravity != null) {
            titleView.setGravity(contentBlock.textGravity);
        } else {
            titleView.setGravity(Gravity.NO_GRAVITY);
        }
    }

    private void bindMargins() {
        // The params are changed in place, and the cast throws a ClassCastException if they are
        // not FrameLayout params.
        ViewGroup.MarginLayoutParams params = (FrameLayout.LayoutParams) getTextLayoutParams();
        int margin = context.getResources().getDimensionPixelSize(R.dimen.content_block_text_margin);
        params.setMargins(margin, margin, margin, margin);
    }

    private void bindTextColor() {
        if (contentBlock.textColor != null) {
            titleView.setTextColor(contentBlock.textColor);
        } else {
            titleView.setTextColor(ContextCompat.getColor(context, R.color.content_block_text));
        }
    }

    private void bindMaxLines() {
        // A positive count fixes the height at exactly that many lines and ellipsizes at the end;
        // for example, 2 shows two lines with a trailing ellipsis on overflow. Zero or less
        // restores unlimited lines, no minimum and no ellipsis.
        if (contentBlock.textLines > 0) {
            titleView.setMaxLines(contentBlock.textLines);
            titleView.setMinLines(contentBlock.textLines);
            titleView.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            titleView.setMaxLines(Integer.MAX_VALUE);
            titleView.setMinLines(0);
            titleView.setEllipsize(null);
        }
    }

    private void bindTitle() {
        if (!StringUtils.isEmpty(contentBlock.title)) {
            titleView.setText(contentBlock.title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            // An empty title writes empty text so that text from an earlier bind does not remain.
            titleView.setText("");
        }
    }

    @Override
    public void bind(UIContentBlock contentBlock) {
        super.bind(contentBlock);

        bindTitle();
        bindMaxLines();
        bindTextSize();
        bindTypeface();
        bindGravity();
        bindTextColor();
        bindMargins();
        bindBackground();
        bindClick();
    }

}
