/*
 * Shows an optional title and an optional image, and opens the block's link when tapped. Unlike
 * the other link blocks, its helpers take no arguments and read the inherited contentBlock field,
 * and bind calls them only after super.bind. A tap fixes the link scheme and resolves it to a deep
 * link through the interactor supplied by Koin. It navigates only on a Success result.
 */
package com.obvador.app.platform.view.contentBlocks;

import com.boxlunch.android.R;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvador.app.platform.domain.models.StringUtils;
import com.obvador.app.platform.view.common.ProgressImageView;
import com.obvador.app.platform.view.contentBlocks.base.ContentBlockView;
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock;
import com.obvador.platform.component.links.domain.interactor.DeepLinkFromUriLink;
import com.obvador.platform.component.links.domain.model.DeepLink;
import com.obvador.platform.component.links.domain.model.UriLink;
import com.obvador.platform.component.links.domain.util.UriSchemeFixer;
import com.obvador.platform.poqresult.Notice;
import com.obvador.platform.poqresult.PoqResult;
import com.obvador.platform.view.content.links.navigator.DeepLinkNavigator;

import org.koin.java.KoinJavaComponent;

public class ImageTitleBlock extends ContentBlockView {

    private ProgressImageView imageView;

    private TextView titleView;

    public ImageTitleBlock(Context context, ViewGroup parent) {
        super(context);

        inflateView(context, R.layout.content_block_image_title_view, parent);

        bindViews();

        // The navigator is built with this context as its Koin parameter.
        this.linkNavigator = KoinJavaComponent.get(DeepLinkNavigator.class, null,
                () -> createKoinParams(context));
        this.linkResolver = (UriSchemeFixer) KoinJavaComponent.get(UriSchemeFixer.class);
        this.linkInteractor = (DeepLinkFromUriLink) KoinJavaComponent.get(DeepLinkFromUriLink.class);
    }


    private DeepLinkNavigator linkNavigator;

    private DeepLinkFromUriLink linkInteractor;

    private UriSchemeFixer linkResolver;

    protected void bindViews() {
        titleView = view.findViewById(R.id.content_block_title);
        imageView = view.findViewById(R.id.content_block_image_title_image);
    }

    /**
     * A failed resolve leaves the screen unchanged and nothing is reported to the host.
     */
    private void onLinkClick(View view) {

        PoqResult<DeepLink, Notice> result = linkInteractor
                .resolve(new UriLink(linkResolver.fixScheme(contentBlock.link), null));

        if (result instanceof PoqResult.Success) {
            DeepLink value = ((PoqResult.Success<DeepLink>) result).getValue();

            linkNavigator.navigate(context, value);
        }
    }

    private static org.koin.core.parameter.ParametersHolder createKoinParams(Context context) {

        return org.koin.core.parameter.ParametersHolderKt.parametersOf(context);
    }

    private void bindImageSize() {
        // Both sides must be positive to resize, so a block with height 120 and width 0 keeps the
        // layout's image size; height is passed before width.
        if (contentBlock.height > 0 && contentBlock.width > 0) {
            imageView.setImageSizeInDp(contentBlock.height, contentBlock.width);
        }
    }

    private void bindClickListener() {

        // An empty link returns early without setting or clearing a listener.
        if (StringUtils.isEmpty(contentBlock.link)) {
            return;
        }

        view.setOnClickListener(v -> onLinkClick(v));
    }

    private void bindImage() {

        // An empty picture URL hides the image view entirely, and setting VISIBLE in the other
        // branch undoes a GONE left by an earlier bind on the same view.
        if (StringUtils.isEmpty(contentBlock.pictureURL)) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);

            bindImageSize();

            imageView.setImage(contentBlock.pictureURL);
        }
    }

    private void bindTitle() {
        // An empty title writes empty text so that text from an earlier bind does not remain.
        if (!StringUtils.isEmpty(contentBlock.title)) {
            titleView.setText(contentBlock.title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setText("");
        }
    }

    @Override
    public void bind(UIContentBlock contentBlock) {
        super.bind(contentBlock);

        bindTitle();
        bindImage();
        bindClickListener();
    }

}
