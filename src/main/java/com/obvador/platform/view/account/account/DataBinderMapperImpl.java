/*
 * Maps layout resource ids to this module's binding classes. getDataBinder first turns a layout id
 * into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's
 * tag against the expected "layout/<name>_0" string before it builds the matching binding.
 * getLayoutId does the reverse lookup, from tag to resource id. collectDependencies returns the
 * mappers of other modules, so the data binding library can resolve layouts that this mapper does
 * not handle.
 */
package com.obvador.platform.view.account.account;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

//import com.obvador.platform.view.account.account.databinding.AccountBagBinding;
import com.obvador.platform.view.account.account.databinding.AccountButtonFrameBinding;
import com.obvador.platform.view.account.account.databinding.AccountFrameBinding;
import com.obvador.platform.view.account.account.databinding.AccountHeaderBinding;
//import com.obvador.platform.view.account.account.databinding.AccountImageBinding;
//import com.obvador.platform.view.account.account.databinding.AccountImageButtonsBinding;
import com.obvador.platform.view.account.account.databinding.AccountTitleBinding;
import com.obvador.platform.view.account.account.databinding.AccountViewBinding;
//import com.obvador.platform.view.account.account.databinding.EditProfileBinding;
import com.obvador.platform.view.account.account.databinding.LoginFormBindingImpl;
import com.obvador.platform.view.account.account.databinding.RegisterFormBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 7 matches the seven mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(7);
        // The library's base adapter mapper plus one mapper per dependent module, each named by
        // its package.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.obvador.app.platform.domain.account.DataBinderMapperImpl());
        result.add(new com.obvador.app.platform.shared.presentation.DataBinderMapperImpl());
        result.add(new com.obvador.cartbadge.DataBinderMapperImpl());
        result.add(new com.obvador.core.presentation.DataBinderMapperImpl());
        result.add(new com.obvador.platform.view.account.inputform.DataBinderMapperImpl());
        result.add(new com.obvador.platform.view.content.links.DataBinderMapperImpl());
        return result;
    }

    /**
     * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key. A 0
     * therefore means the layout is not handled here.
     */
    private static final int LAYOUT_ACCOUNTVIEW = 1;
    private static final int LAYOUT_EDITPROFILEVIEW = 2;
    private static final int LAYOUT_ITEMACCOUNTBANNER = 3;
    private static final int LAYOUT_ITEMACCOUNTLINK = 4;
    private static final int LAYOUT_ITEMACCOUNTLOGINREGISTER = 5;
    private static final int LAYOUT_ITEMACCOUNTLOGOUT = 6;
    private static final int LAYOUT_ITEMACCOUNTSPACE = 7;
    private static final int LAYOUT_ITEMACCOUNTTITLE = 8;
    private static final int LAYOUT_ITEMACCOUNTWELCOME = 9;
    private static final int LAYOUT_LOGINVIEW = 10;
    private static final int LAYOUT_REGISTERVIEW = 11;
    /**
     * Capacity 11 covers every constant, but only the layouts put below can be found.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);
    static {
        // Keys are R.layout ids of this module and values are the constants that select a case in
        // getDataBinder. A layout absent here never reaches its case, even if one exists.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvador.platform.view.account.account.R.layout.account_view, LAYOUT_ACCOUNTVIEW);
//        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvador.platform.view.account.account.R.layout.edit_profile_view, LAYOUT_EDITPROFILEVIEW);
//        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvador.platform.view.account.account.R.layout.item_account_banner, LAYOUT_ITEMACCOUNTBANNER);
//        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvador.platform.view.account.account.R.layout.item_account_link, LAYOUT_ITEMACCOUNTLINK);
//        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvador.platform.view.account.account.R.layout.item_account_login_register, LAYOUT_ITEMACCOUNTLOGINREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvador.platform.view.account.account.R.layout.item_account_logout, LAYOUT_ITEMACCOUNTLOGOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvador.platform.view.account.account.R.layout.item_account_space, LAYOUT_ITEMACCOUNTSPACE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvador.platform.view.account.account.R.layout.item_account_title, LAYOUT_ITEMACCOUNTTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvador.platform.view.account.account.R.layout.item_account_welcome, LAYOUT_ITEMACCOUNTWELCOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvador.platform.view.account.account.R.layout.login_view, LAYOUT_LOGINVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvador.platform.view.account.account.R.layout.register_view, LAYOUT_REGISTERVIEW);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An unknown layout gives 0, skips the switch and returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Every handled layout must carry a root tag. A missing tag throws instead of
            // returning null, because the layout id matched one of these layouts.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only its own "_0" tag. Any other tag throws
            // IllegalArgumentException that names the received value.
            switch(localizedLayoutId) {
                case  LAYOUT_ACCOUNTVIEW: {
                    // equals is called on the string constant, so a tag of another type fails the
                    // check instead of causing a ClassCastException.
                    if ("layout/account_view_0".equals(tag)) {
                        return new AccountViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for account_view is invalid. Received: " + tag);
                }
//                case  LAYOUT_EDITPROFILEVIEW: {
//                    if ("layout/edit_profile_view_0".equals(tag)) {
//                        return new EditProfileBinding(bindingComponent, view);
//                    }
//                    throw new IllegalArgumentException("The tag for edit_profile_view is invalid. Received: " + tag);
//                }
//                case  LAYOUT_ITEMACCOUNTBANNER: {
//                    if ("layout/item_account_banner_0".equals(tag)) {
//                        // item_account_banner binds through AccountImageBinding. The layout names
//                        // and binding class names do not match one to one, so use this switch as
//                        // the reference.
//                        return new AccountImageBinding(bindingComponent, view);
//                    }
//                    throw new IllegalArgumentException("The tag for item_account_banner is invalid. Received: " + tag);
//                }
//                case  LAYOUT_ITEMACCOUNTLINK: {
//                    if ("layout/item_account_link_0".equals(tag)) {
//                        // item_account_link binds through AccountBagBinding.
//                        return new AccountBagBinding(bindingComponent, view);
//                    }
//                    throw new IllegalArgumentException("The tag for item_account_link is invalid. Received: " + tag);
//                }
//                case  LAYOUT_ITEMACCOUNTLOGINREGISTER: {
//                    if ("layout/item_account_login_register_0".equals(tag)) {
//                        // item_account_login_register binds through AccountImageButtonsBinding.
//                        return new AccountImageButtonsBinding(bindingComponent, view);
//                    }
//                    throw new IllegalArgumentException("The tag for item_account_login_register is invalid. Received: " + tag);
//                }
                case  LAYOUT_ITEMACCOUNTLOGOUT: {
                    if ("layout/item_account_logout_0".equals(tag)) {
                        return new AccountButtonFrameBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_account_logout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMACCOUNTSPACE: {
                    if ("layout/item_account_space_0".equals(tag)) {
                        return new AccountFrameBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_account_space is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMACCOUNTTITLE: {
                    if ("layout/item_account_title_0".equals(tag)) {
                        return new AccountTitleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_account_title is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMACCOUNTWELCOME: {
                    if ("layout/item_account_welcome_0".equals(tag)) {
                        return new AccountHeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_account_welcome is invalid. Received: " + tag);
                }
                case  LAYOUT_LOGINVIEW: {
                    if ("layout/login_view_0".equals(tag)) {
                        return new LoginFormBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for login_view is invalid. Received: " + tag);
                }
                case  LAYOUT_REGISTERVIEW: {
                    if ("layout/register_view_0".equals(tag)) {
                        return new RegisterFormBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for register_view is invalid. Received: " + tag);
                }
            }
        }
        // Null tells the caller that this mapper has no binding for the layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
        int layoutId) {
        // A null or empty array returns null before any lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a layout this mapper knows, the first view must carry a tag or this throws. In every
        // other case the method returns null, because no case here builds a binding from several
        // root views.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // InnerBrLookup is created empty, so SparseArray.get returns null for any id.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same value as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // A null from the map means the tag is not listed. It becomes 0 instead of unboxing into a
        // NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Nested holder class. Java initializes it only on first access, so this map is built when
     * getLayoutId first runs, not when the mapper loads.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

        static {
            // Keys are the same tag strings that getDataBinder checks, so a tag read from a view
            // maps back to its layout id.
            sKeys.put("layout/account_view_0", com.obvador.platform.view.account.account.R.layout.account_view);
//            sKeys.put("layout/edit_profile_view_0", com.obvador.platform.view.account.account.R.layout.edit_profile_view);
//            sKeys.put("layout/item_account_banner_0", com.obvador.platform.view.account.account.R.layout.item_account_banner);
//            sKeys.put("layout/item_account_link_0", com.obvador.platform.view.account.account.R.layout.item_account_link);
//            sKeys.put("layout/item_account_login_register_0", com.obvador.platform.view.account.account.R.layout.item_account_login_register);
            sKeys.put("layout/item_account_logout_0", com.obvador.platform.view.account.account.R.layout.item_account_logout);
            sKeys.put("layout/item_account_space_0", com.obvador.platform.view.account.account.R.layout.item_account_space);
            sKeys.put("layout/item_account_title_0", com.obvador.platform.view.account.account.R.layout.item_account_title);
            sKeys.put("layout/item_account_welcome_0", com.obvador.platform.view.account.account.R.layout.item_account_welcome);
            sKeys.put("layout/login_view_0", com.obvador.platform.view.account.account.R.layout.login_view);
            sKeys.put("layout/register_view_0", com.obvador.platform.view.account.account.R.layout.register_view);
        }
    }

    private static class InnerBrLookup {
        /**
         * Capacity 0 and no puts: no binding variable names are registered here.
         */
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(0);
    }
}
