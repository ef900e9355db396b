/*
 * Shows an image with a title and, when the block has a link, opens that link on tap. The
 * constructor inflates the layout, finds the image and title views, then gets the link interactor,
 * navigator and scheme fixer from Koin. bind fills in the image, title and gravity, then sets or
 * clears the click listener. A tap fixes the link's scheme and resolves it to a deep link. It
 * navigates on success, then tells the hosting context that a link was opened, if that context
 * listens.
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

public class ImageLinkBlock extends ContentBlockView {

    private ProgressImageView imageView;

    private TextView titleView;

    public ImageLinkBlock(Context context, ViewGroup parent) {
        super(context);

        inflateView(context, R.layout.content_block_image_link_view, parent);

        bindViews();

        this.linkInteractor = (DeepLinkFromUriLink) KoinJavaComponent.get(DeepLinkFromUriLink.class);
        // The navigator is built with this context as its Koin parameter, through
        // createKoinParams.
        this.linkNavigator = KoinJavaComponent.get(DeepLinkNavigator.class, null,
                () -> createKoinParams(context));
        this.linkResolver = (UriSchemeFixer) KoinJavaComponent.get(UriSchemeFixer.class);
    }


    private DeepLinkFromUriLink linkInteractor;

    private DeepLinkNavigator linkNavigator;

    private UriSchemeFixer linkResolver;

    private void bindViews() {
        imageView = view.findViewById(R.id.content_block_image_link_image);
        titleView = view.findViewById(R.id.content_block_image_link_title);
    }

    private static org.koin.core.parameter.ParametersHolder createKoinParams(Context context) {

        return org.koin.core.parameter.ParametersHolderKt.parametersOf(context);
    }

    /**
     * Only a Success result navigates and a failed resolve is dropped silently, yet
     * LinkOpenListener is still called, so the host hears of every tap whether or not navigation
     * happened.
     */
    private void onLinkClick(UIContentBlock contentBlock, View view) {

        PoqResult<DeepLink, Notice> result = linkInteractor
                .resolve(new UriLink(linkResolver.fixScheme(contentBlock.link), null));

        if (result instanceof PoqResult.Success) {
            DeepLink value = ((PoqResult.Success<DeepLink>) result).getValue();

            linkNavigator.navigate(context, value);
        }

        if (context instanceof LinkOpenListener) {
            ((LinkOpenListener) context).onLinkOpened();
        }
    }

    private void bindImage(UIContentBlock contentBlock) {
        imageView.setImage(contentBlock.pictureURL);
    }

    /**
     * An empty link clears any listener set by an earlier bind, so a recycled view opens nothing.
     */
    private void bindClickListener(UIContentBlock contentBlock) {

        if (StringUtils.isEmpty(contentBlock.link)) {
            view.setOnClickListener(null);
            return;
        }

        // The lambda captures the block passed to this bind, so a tap opens the link from the most
        // recent bind.
        view.setOnClickListener(v -> onLinkClick(contentBlock, v));
    }

    private void bindTitle(UIContentBlock contentBlock) {
        titleView.setText(contentBlock.title);
    }

    private void bindGravity(UIContentBlock contentBlock) {
        // A null gravity keeps whatever gravity the title already had, from the layout or an
        // earlier bind.
        if (contentBlock.textGravity != null) {
            titleView.setGravity(contentBlock.textGravity);
        }
    }

    @Override
    public void bind(UIContentBlock contentBlock) {
        super.bind(contentBlock);

        bindImage(contentBlock);
        bindTitle(contentBlock);
        bindGravity(contentBlock);
        bindClickListener(contentBlock);
    }

    /**
     * Implemented by a hosting context that must react after a tap on a linked image.
     */
    public interface LinkOpenListener {
        void onLinkOpened();
    }
}
