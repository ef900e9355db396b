/*
 * Keeps the video player views in step with a VideoState. Setting the view model, invalidating, or
 * a change in any of five observed LiveData values sets a dirty bit and requests a rebind;
 * executeBindings then takes and clears the mask and recomputes only the view groups whose bits
 * are set. The LiveData are watched through numbered slots (0 loading, 1 muted, 2 fullscreen, 3
 * video data, 4 readiness), and a change in slot n sets bit 1 << n. Bit 0x20 marks a new view
 * model and 0x40 a full invalidation, and either one refreshes every group.
 */
package com.obvador.platform.view.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;

import com.google.android.exoplayer2.ui.PlayerView;
import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.platform.view.video.DataBindingIds;
import com.obvador.platform.view.video.ViewIds;
import com.obvador.platform.view.video.model.VideoData;
import com.obvador.platform.view.video.ui.SoundControlBindingsKt;
import com.obvador.platform.view.video.viewmodel.VideoState;

public class VideoPlayerBindingImpl extends VideoPlayerBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view with id ViewIds.thirdViewRes to index 4 of the bindings array, which the
     * constructor casts to the PlayerView.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.thirdViewRes, 4);
    }
    // views
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so the binding reports pending work before anything runs; the
     * constructor's invalidateAll then replaces the value with 0x40.
     */
    private long mDirtyFlags = -1L;

    /**
     * Accepts only the viewModel id; any other id returns false and leaves the variable unset.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (DataBindingIds.viewModelId == variableId) {
            setViewModel((VideoState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x20 lies in every group mask in executeBindings (0x61, 0x7a, 0x64, 0x70), so a new view
     * model re-reads and re-registers all of its LiveData on the next pass.
     */
    public void setViewModel(VideoState viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(DataBindingIds.viewModelId);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x40 alone matches every group mask, so any bits it
            // overwrites would add no work.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Default constructor.
     *
     * @param _bindingComponent binding component used for data binding.
     * @param _root             Root view.
     */
    public VideoPlayerBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // Five view slots are mapped from the root: the root layout, the sound control, thumbnail
        // and progress views, and the player view.
        this(_bindingComponent, _root,
                ViewDataBinding.mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds));
    }

    private VideoPlayerBindingImpl(DataBindingComponent _bindingComponent, View _root,
                                   Object[] bindings) {
        // The 5 passed here is the local field count, one for each LiveData slot that
        // onFieldChange handles.
        super(_bindingComponent, _root, 5,
                (ImageView)bindings[1],
                (PlayerView)bindings[4],
                (ImageView)bindings[2],
                (ProgressBar)bindings[3]
        );
        // Tags are cleared on the views taken from bindings 0 to 3; the player view, found through
        // sViewsWithIds, is not touched.
        this.soundControlView.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.thumbnailView.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in slot n sets dirty bit 1 << n, and a true result tells the base class a
        // rebind is needed. An unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeLoadingState((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeMuteState((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeFullscreenState((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeVideoDataState((LiveData<VideoData>) object, fieldId);
            case 4:
                return onChangeVideoReadyState((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (anyId) counts; any other field id leaves the flags alone and
     * returns false. The four handlers below follow the same pattern with bits 0x2, 0x4, 0x8 and
     * 0x10.
     */
    private boolean onChangeLoadingState(LiveData<Boolean> viewModelLoadingState, int fieldId) {
        if (fieldId == DataBindingIds.anyId) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMuteState(LiveData<Boolean> viewModelMuteState, int fieldId) {
        if (fieldId == DataBindingIds.anyId) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFullscreenState(LiveData<Boolean> viewModelFullscreenState, int fieldId) {
        if (fieldId == DataBindingIds.anyId) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoDataState(LiveData<VideoData> viewModelVideoDataState, int fieldId) {
        if (fieldId == DataBindingIds.anyId) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoReadyState(LiveData<Boolean> viewModelVideoReadyState, int fieldId) {
        if (fieldId == DataBindingIds.anyId) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and asks for its own rebind instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoState viewModelVideoState = viewModel;
        LiveData<Boolean> viewModelLoadingState = null;
        Boolean viewModelLoadingResult = null;
        boolean videoNotReady = false;
        LiveData<Boolean> viewModelMuteState = null;
        Boolean viewModelMuteResult = null;
        boolean getShowSoundControl = false;
        LiveData<Boolean> viewModelFullscreenState = null;
        Boolean viewModelFullscreenResult = null;
        LiveData<VideoData> viewModelVideoDataState = null;
        VideoData viewModelVideoDataResult = null;
        boolean viewModelFullscreenUnboxed = false;
        LiveData<Boolean> viewModelVideoReadyState = null;
        Boolean viewModelVideoReadyResult = null;
        boolean notFullscreen = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingResult = false;

        // Every later mask is a subset of 0x7f, so with none of these bits set no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Loading group: bit 0x1 (slot 0) plus 0x20 and 0x40. A null view model or a null
            // value unboxes to false, which hides the progress bar.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModelVideoState != null) {
                    // read viewModel.getLoading()
                    viewModelLoadingState = viewModelVideoState.getLoading();
                }
                // Registering null, which happens when there is no view model, drops any observer
                // previously held in that slot.
                updateLiveDataRegistration(0, viewModelLoadingState);
                if (viewModelLoadingState != null) {
                    // read viewModel.getLoading().getValue()
                    viewModelLoadingResult = viewModelLoadingState.getValue();
                }
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingResult = ViewDataBinding.safeUnbox(viewModelLoadingResult);
            }

            // The mask 0x7a joins bits 0x2, 0x8 and 0x10 with 0x20 and 0x40. For example, a mute
            // change sets only 0x2: this block runs and the thumbnail binding is redone, but 0x2 &
            // 0x70 is zero, so readiness is not recomputed and the sound control view keeps its
            // visibility.
            if ((dirtyFlags & 0x7aL) != 0) {
                if (viewModelVideoState != null) {
                    // read viewModel.getMuted()
                    viewModelMuteState = viewModelVideoState.getMuted();
                    // read viewModel.getVideoData()
                    viewModelVideoDataState = viewModelVideoState.getVideoData();
                    // read viewModel.getLoading(): the view sets it once the first frame renders, so
                    // it holds whether the video is ready
                    viewModelVideoReadyState = viewModelVideoState.getLoading();
                }
                updateLiveDataRegistration(1, viewModelMuteState);
                updateLiveDataRegistration(3, viewModelVideoDataState);
                updateLiveDataRegistration(4, viewModelVideoReadyState);

                if (viewModelMuteState != null) {
                    // read viewModel.getMuted().getValue()
                    viewModelMuteResult = viewModelMuteState.getValue();
                }
                if (viewModelVideoDataState != null) {
                    // read viewModel.getVideoData().getValue()
                    viewModelVideoDataResult = viewModelVideoDataState.getValue();
                }
                if (viewModelVideoReadyState != null) {
                    // read viewModel.getVideoReady().getValue()
                    viewModelVideoReadyResult = viewModelVideoReadyState.getValue();
                }

                if (viewModelVideoDataResult != null) {
                    // read viewModel.getVideoData().getValue().getShowSoundControl()
                    getShowSoundControl = viewModelVideoDataResult.getShowSoundControl();
                }

                if ((dirtyFlags & 0x70L) != 0) {
                    // A null readiness value unboxes to false, so videoNotReady becomes true.
                    videoNotReady = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelVideoReadyResult));
                }
            }

            // Fullscreen group: bit 0x4 with 0x20 and 0x40. A null value counts as not fullscreen,
            // so the root layout stays visible.
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModelVideoState != null) {
                    // read viewModel.getFullscreen()
                    viewModelFullscreenState = viewModelVideoState.getFullscreen();
                }
                updateLiveDataRegistration(2, viewModelFullscreenState);
                if (viewModelFullscreenState != null) {
                    // read viewModel.getFullscreen().getValue()
                    viewModelFullscreenResult = viewModelFullscreenState.getValue();
                }

                viewModelFullscreenUnboxed = ViewDataBinding.safeUnbox(viewModelFullscreenResult);
                notFullscreen = !viewModelFullscreenUnboxed;
            }
        }
        // Each setter runs under the same mask that computed its value, so it never applies a
        // default left in place by a skipped block.
        if ((dirtyFlags & 0x70L) != 0) {
            ViewBindingsKt.setVisible(this.soundControlView, videoNotReady);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ViewBindingsKt.setVisible(this.rootLayout, notFullscreen);
        }
        if ((dirtyFlags & 0x7aL) != 0) {
            // Passes the raw Boolean readiness and mute values, which may be null, together with
            // the video data's sound-control flag.
            SoundControlBindingsKt.bindSoundControlVisibility(this.thumbnailView, viewModelVideoReadyResult, viewModelMuteResult, getShowSoundControl);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            ViewBindingsKt.setVisible(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingResult);
        }
    }
}
