/*
 * Maps this module's nine onboarding layouts to their generated binding classes for the
 * data-binding runtime. A layout resource id is first turned into a local key from 1 to 9 through
 * layoutIdsByKey. getDataBinder then checks the root view's tag against that layout's expected tag
 * string and constructs the matching binding. getLayoutId does the reverse lookup from tag string
 * to layout id. convertBrIdToString names the two binding variable ids. collectDependencies lists
 * six other mappers, including the links one, that the runtime also consults.
 */
package com.obvador.platform.view.content.onboarding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.content.onboarding.databinding.OnboardingPageAltBindingImpl;
import com.obvador.platform.view.content.onboarding.databinding.OnboardingPageBindingImpl;
import com.obvador.platform.view.content.onboarding.databinding.OnboardingPageFrameBindingImpl;
import com.obvador.platform.view.content.onboarding.databinding.OnboardingPageFullBindingImpl;
import com.obvador.platform.view.content.onboarding.databinding.GetStartedOnboardingPageWithBackgroundImageTemplateBindingImpl;
import com.obvador.platform.view.content.onboarding.databinding.NotificationsOnboardingPageWithTopImageTemplateBindingImpl;
import com.obvador.platform.view.content.onboarding.databinding.OnboardingPageRelativeBindingImpl;
import com.obvador.platform.view.content.onboarding.databinding.OnboardingPagerBindingImpl;
import com.obvador.platform.view.content.onboarding.databinding.OnboardingSecondPageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys map to 1 through 9. SparseIntArray.get returns 0 for an absent key, so 0 means the
     * layout does not belong to this module.
     */
    private static final SparseIntArray layoutIdsByKey = new SparseIntArray(9);

    static {
        // Each key must equal a case in getDataBinder. Adding a layout needs a put here, a case
        // there and an entry in OnboardingLayoutNames.
        layoutIdsByKey.put(OnboardingLayoutIds.accountOnboardingPageWithBackgroundImageTemplate, 1);
        layoutIdsByKey.put(OnboardingLayoutIds.accountOnboardingPageWithTopImageTemplate, 2);
        layoutIdsByKey.put(OnboardingLayoutIds.defaultOnboardingPageWithBackgroundImageTemplate, 3);
        layoutIdsByKey.put(OnboardingLayoutIds.defaultOnboardingPageWithTopImageTemplate, 4);
        layoutIdsByKey.put(OnboardingLayoutIds.getStartedOnboardingPageWithBackgroundImageTemplate, 5);
        layoutIdsByKey.put(OnboardingLayoutIds.getStartedOnboardingPageWithTopImageTemplate, 6);
        layoutIdsByKey.put(OnboardingLayoutIds.notificationsOnboardingPageWithBackgroundImageTemplate, 7);
        layoutIdsByKey.put(OnboardingLayoutIds.notificationsOnboardingPageWithTopImageTemplate, 8);
        layoutIdsByKey.put(OnboardingLayoutIds.onboardingView, 9);
    }

    @Override
    public List
            <DataBinderMapper> collectDependencies() {
        // The links mapper appears here as well as the five shared ones, so its layouts resolve
        // through this mapper too.
        ArrayList<DataBinderMapper> result = new ArrayList<>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.obvador.app.platform.domain.account.DataBinderMapperImpl());
        result.add(new com.obvador.app.platform.shared.presentation.DataBinderMapperImpl());
        result.add(new com.obvador.cartbadge.DataBinderMapperImpl());
        result.add(new com.obvador.core.presentation.DataBinderMapperImpl());
        result.add(new com.obvador.platform.view.content.links.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, OnboardingLayoutIds.onboardingView gives key 9. With tag
        // "layout/onboarding_view_0" the result is an OnboardingPagerBindingImpl, and any other
        // tag throws IllegalArgumentException. An unknown layout id gives 0 and returns null,
        // leaving it to another mapper.
        int localizedLayoutId = layoutIdsByKey.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A view of a known layout with no tag cannot be matched to a binding, so this fails
            // with a RuntimeException instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    // Only an exact string match is accepted. A tag from any other layout falls
                    // through to the exception below, which includes the received tag.
                    if ("layout/account_onboarding_page_with_background_image_template_0".equals(tag)) {
                        // The binding class names do not mirror the layout names. Each layout's
                        // class must be read from its case, not inferred from a name.
                        return new OnboardingPageBindingImpl(bindingComponent,
                                                                              view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for account_onboarding_page_with_background_image_template is invalid. Received: "
                                    + tag);
                }
                case 2: {
                    if ("layout/account_onboarding_page_with_top_image_template_0".equals(
                            tag)) {
                        return new OnboardingSecondPageBindingImpl(bindingComponent,
                                                                              view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for account_onboarding_page_with_top_image_template is invalid. Received: "
                                    + tag);
                }
                case 3: {
                    if ("layout/default_onboarding_page_with_background_image_template_0".equals(
                            tag)) {
                        return new OnboardingPageFrameBindingImpl(bindingComponent,
                                                                              view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for default_onboarding_page_with_background_image_template is invalid. Received: "
                                    + tag);
                }
                case 4: {
                    if ("layout/default_onboarding_page_with_top_image_template_0".equals(
                            tag)) {
                        return new OnboardingPageRelativeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for default_onboarding_page_with_top_image_template is invalid. Received: "
                                    + tag);
                }
                case 5: {
                    if ("layout/get_started_onboarding_page_with_background_image_template_0".equals(
                            tag)) {
                        return new GetStartedOnboardingPageWithBackgroundImageTemplateBindingImpl(bindingComponent,
                                                                              view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for get_started_onboarding_page_with_background_image_template is invalid. Received: "
                                    + tag);
                }
                case 6: {
                    if ("layout/get_started_onboarding_page_with_top_image_template_0".equals(
                            tag)) {
                        return new OnboardingPageAltBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for get_started_onboarding_page_with_top_image_template is invalid. Received: "
                                    + tag);
                }
                case 7: {
                    if ("layout/notifications_onboarding_page_with_background_image_template_0".equals(
                            tag)) {
                        return new OnboardingPageFullBindingImpl(bindingComponent,
                                                                              view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for notifications_onboarding_page_with_background_image_template is invalid. Received: "
                                    + tag);
                }
                case 8: {
                    if ("layout/notifications_onboarding_page_with_top_image_template_0".equals(
                            tag)) {
                        return new NotificationsOnboardingPageWithTopImageTemplateBindingImpl(bindingComponent,
                                                                              view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for notifications_onboarding_page_with_top_image_template is invalid. Received: "
                                    + tag);
                }
                case 9: {
                    if ("layout/onboarding_view_0".equals(tag)) {
                        return new OnboardingPagerBindingImpl(bindingComponent,
                                                                              view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for onboarding_view is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdsByKey.get(layoutId);
        // For a known layout this checks the first view's tag and then still returns null. None of
        // these layouts is built through the array overload.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns "_all" or "onboardingPage" for those two ids and null for any other id.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and any unknown tag both give 0. "layout/onboarding_view_0" gives
        // OnboardingLayoutIds.onboardingView.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = OnboardingLayoutNames.layoutNameToId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * A nested holder class is initialized only on first use, so this map is built the first time
     * getLayoutId looks up a non-null tag.
     */
    private static class OnboardingLayoutNames {
        static final HashMap<String, Integer> layoutNameToId = new HashMap<>(9);

        static {
            // These strings must match the ones tested in getDataBinder, or a layout could be
            // looked up by tag but not bound, or the reverse.
            layoutNameToId.put("layout/account_onboarding_page_with_background_image_template_0",
                               OnboardingLayoutIds.accountOnboardingPageWithBackgroundImageTemplate);
            layoutNameToId.put("layout/account_onboarding_page_with_top_image_template_0",
                               OnboardingLayoutIds.accountOnboardingPageWithTopImageTemplate);
            layoutNameToId.put("layout/default_onboarding_page_with_background_image_template_0",
                               OnboardingLayoutIds.defaultOnboardingPageWithBackgroundImageTemplate);
            layoutNameToId.put("layout/default_onboarding_page_with_top_image_template_0",
                               OnboardingLayoutIds.defaultOnboardingPageWithTopImageTemplate);
            layoutNameToId.put(
                    "layout/get_started_onboarding_page_with_background_image_template_0",
                    OnboardingLayoutIds.getStartedOnboardingPageWithBackgroundImageTemplate);
            layoutNameToId.put("layout/get_started_onboarding_page_with_top_image_template_0",
                               OnboardingLayoutIds.getStartedOnboardingPageWithTopImageTemplate);
            layoutNameToId.put(
                    "layout/notifications_onboarding_page_with_background_image_template_0",
                    OnboardingLayoutIds.notificationsOnboardingPageWithBackgroundImageTemplate);
            layoutNameToId.put("layout/notifications_onboarding_page_with_top_image_template_0",
                               OnboardingLayoutIds.notificationsOnboardingPageWithTopImageTemplate);
            layoutNameToId.put("layout/onboarding_view_0", OnboardingLayoutIds.onboardingView);
        }
    }

    /**
     * Uses the same holder pattern: the BR name table is filled only on the first
     * convertBrIdToString call.
     */
    private static class InnerBrLookup {
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(2);

        static {
            sKeys.put(BR._all, "_all");
            sKeys.put(BR.onboardingPage, "onboardingPage");
        }
    }
}
