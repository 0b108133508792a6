/*
 * Data binding mapper for seven preview and player layouts: layoutIds turns a layout resource id
 * into a local index from 1 to 7, getDataBinder checks that the root view's tag is the one
 * expected for that layout and builds the matching binding class, and getLayoutId goes the other
 * way, from tag to resource id. Layouts outside the table yield null or 0, which leaves them to
 * other mappers, such as the base adapters mapper returned by collectDependencies.
 */
package app.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iquitos.droid.auto.recover.R;

import app.player.binding.OtherPreviewItemBinding;
import app.player.binding.DocumentPreviewItemBinding;
import app.player.binding.ControlsItemBinding;
import app.player.binding.PlayerItemBinding;
import app.player.binding.PlayerViewItemBinding;
import app.player.binding.ImagePreviewItemBinding;
import app.player.binding.GifPreviewItemBinding;

import java.util.ArrayList;
import java.util.List;

public class PreviewBinderMapper extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for a missing key, so any index above 0 marks one of these
     * seven layouts.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(7);

    static {
        layoutIds.put(R.layout.list_item_view_pager_audio_preview, 1);
        layoutIds.put(R.layout.list_item_view_pager_document_preview, 2);
        layoutIds.put(R.layout.list_item_view_pager_gif_preview, 3);
        layoutIds.put(R.layout.list_item_view_pager_image_preview, 4);
        layoutIds.put(R.layout.list_item_view_pager_other_preview, 5);
        layoutIds.put(R.layout.list_item_view_pager_video_preview, 6);
        layoutIds.put(R.layout.player_control_view, 7);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> dependencies = new ArrayList<>(1);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dependencies;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // E.g. the gif preview layout id gives 3, which selects GifPreviewItemBinding; an unknown
        // id gives 0 and falls through to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout whose root has no tag is an error, thrown below rather than returned
            // as null.
            if (tag != null) {
                // Each case accepts only the exact tag for its layout and throws
                // IllegalArgumentException, quoting the received tag, for any other; case 1 builds
                // PlayerItemBinding and case 6 builds PlayerViewItemBinding.
                switch (localizedLayoutId) {
                    case 1:
                        if ("layout/list_item_view_pager_audio_preview_0".equals(tag)) {
                            return new PlayerItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for list_item_view_pager_audio_preview is invalid. Received: " + tag);
                    case 2:
                        if ("layout/list_item_view_pager_document_preview_0".equals(tag)) {
                            return new DocumentPreviewItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for list_item_view_pager_document_preview is invalid. Received: " + tag);
                    case 3:
                        if ("layout/list_item_view_pager_gif_preview_0".equals(tag)) {
                            return new GifPreviewItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for list_item_view_pager_gif_preview is invalid. Received: " + tag);
                    case 4:
                        if ("layout/list_item_view_pager_image_preview_0".equals(tag)) {
                            return new ImagePreviewItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for list_item_view_pager_image_preview is invalid. Received: " + tag);
                    case 5:
                        if ("layout/list_item_view_pager_other_preview_0".equals(tag)) {
                            return new OtherPreviewItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for list_item_view_pager_other_preview is invalid. Received: " + tag);
                    case 6:
                        if ("layout/list_item_view_pager_video_preview_0".equals(tag)) {
                            return new PlayerViewItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for list_item_view_pager_video_preview is invalid. Received: " + tag);
                    case 7:
                        if ("layout/player_control_view_0".equals(tag)) {
                            return new ControlsItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for player_control_view is invalid. Received: " + tag);
                    default:
                        return null;
                }
            } else {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The multi-root form never builds a binding: it returns null for a null or empty array,
        // an unknown layout, or a first view that has a tag, and throws only when a known layout's
        // first view has no tag.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /** The layout whose root carries this tag, or 0 when it is not one of these layouts. */
    @Override
    public int getLayoutId(String tag) {
        // A null tag matches none of these layouts.
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/list_item_view_pager_audio_preview_0":
                return R.layout.list_item_view_pager_audio_preview;
            case "layout/list_item_view_pager_document_preview_0":
                return R.layout.list_item_view_pager_document_preview;
            case "layout/list_item_view_pager_gif_preview_0":
                return R.layout.list_item_view_pager_gif_preview;
            case "layout/list_item_view_pager_image_preview_0":
                return R.layout.list_item_view_pager_image_preview;
            case "layout/list_item_view_pager_other_preview_0":
                return R.layout.list_item_view_pager_other_preview;
            case "layout/list_item_view_pager_video_preview_0":
                return R.layout.list_item_view_pager_video_preview;
            case "layout/player_control_view_0":
                return R.layout.player_control_view;
            default:
                return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only binding variable id 5 has a name here, file; every other id gives null.
        return id == 5 ? "file" : null;
    }
}
