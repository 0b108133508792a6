/*
 * Maps data-binding layout resource ids to the binding classes that wrap inflated views, and maps
 * root tags and variable ids back to ids and names. A layout id is first turned into a local index
 * from 1 to 10 through layoutIds. The single-view getDataBinder then checks the root view's tag
 * against that layout's expected tag before building the binding. getLayoutId uses the same index
 * to find the tag in layoutTags. The static tables are filled once when the class loads and are
 * shared by every instance, and collectDependencies supplies two further mappers.
 */
package app.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iquitos.droid.auto.recover.R;

import app.common.PreviewBinderMapper;
import app.ui.binding.BannerBinding;
import app.ui.binding.ChatHeaderBinding;
import app.ui.binding.ChatItemBinding;
import app.ui.binding.ImagePreviewBinding;
import app.ui.binding.ImageViewerBinding;
import app.ui.binding.MoreButtonBinding;
import app.ui.binding.PreviewStatusBinding;
import app.ui.binding.SearchResultBinding;
import app.ui.binding.TimestampBinding;
import app.ui.binding.AudioControlsBinding;

import java.util.ArrayList;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
    /**
     * Key is an R.layout id and value is the local index 1 to 10. Both getDataBinder and
     * getLayoutId (through layoutTags[value - 1]) rely on this index, and a key that was never put
     * reads as 0.
     */
    public static final SparseIntArray layoutIds;

    static {
        layoutIds = new SparseIntArray(10);
        layoutIds.put(R.layout.list_item_chat, 1);
        layoutIds.put(R.layout.list_item_chat_ad, 2);
        layoutIds.put(R.layout.list_item_chat_message, 3);
        layoutIds.put(R.layout.list_item_chat_monitored_app, 4);
        layoutIds.put(R.layout.list_item_keyword, 5);
        layoutIds.put(R.layout.list_item_keyword_message, 6);
        layoutIds.put(R.layout.list_item_saved_status, 7);
        layoutIds.put(R.layout.list_item_status, 8);
        layoutIds.put(R.layout.list_item_view_pager_status, 9);
        layoutIds.put(R.layout.recovered_media_audio_player_control_view, 10);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an id that is not in layoutIds, so an unlisted layout
        // skips the whole chain and ends at the final null. For example,
        // R.layout.list_item_keyword gives 5, which passes the checks for 1 to 4. A tag of
        // "layout/list_item_keyword_0" then yields a MoreButtonBinding, and any other tag throws
        // IllegalArgumentException naming the layout.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                // A tagged root is required because every branch below decides by comparing the
                // tag string.
                throw new RuntimeException("view must have a tag");
            } else if (localizedLayoutId != 1) {
                if (localizedLayoutId != 2) {
                    if (localizedLayoutId != 3) {
                        if (localizedLayoutId != 4) {
                            if (localizedLayoutId != 5) {
                                if (localizedLayoutId != 6) {
                                    if (localizedLayoutId != 7) {
                                        if (localizedLayoutId != 8) {
                                            if (localizedLayoutId != 9) {
                                                // Only index 10 reaches this last branch, and any
                                                // other value here would fall through to the final
                                                // null.
                                                if (localizedLayoutId == 10) {
                                                    if ("layout/recovered_media_audio_player_control_view_0".equals(tag)) {
                                                        return new AudioControlsBinding(component, view);
                                                    }
                                                    throw new IllegalArgumentException("The tag for recovered_media_audio_player_control_view is invalid. Received: " + tag);
                                                }
                                            } else if ("layout/list_item_view_pager_status_0".equals(tag)) {
                                                return new ImageViewerBinding(component, view);
                                            } else {
                                                throw new IllegalArgumentException("The tag for list_item_view_pager_status is invalid. Received: " + tag);
                                            }
                                        } else if ("layout/list_item_status_0".equals(tag)) {
                                            return new PreviewStatusBinding(component, view);
                                        } else {
                                            throw new IllegalArgumentException("The tag for list_item_status is invalid. Received: " + tag);
                                        }
                                    } else if ("layout/list_item_saved_status_0".equals(tag)) {
                                        return new ImagePreviewBinding(component, view);
                                    } else {
                                        throw new IllegalArgumentException("The tag for list_item_saved_status is invalid. Received: " + tag);
                                    }
                                } else if ("layout/list_item_keyword_message_0".equals(tag)) {
                                    return new SearchResultBinding(component, view);
                                } else {
                                    throw new IllegalArgumentException("The tag for list_item_keyword_message is invalid. Received: " + tag);
                                }
                            } else if ("layout/list_item_keyword_0".equals(tag)) {
                                return new MoreButtonBinding(component, view);
                            } else {
                                throw new IllegalArgumentException("The tag for list_item_keyword is invalid. Received: " + tag);
                            }
                        } else if ("layout/list_item_chat_monitored_app_0".equals(tag)) {
                            return new ChatHeaderBinding(component, view);
                        } else {
                            throw new IllegalArgumentException("The tag for list_item_chat_monitored_app is invalid. Received: " + tag);
                        }
                    } else if ("layout/list_item_chat_message_0".equals(tag)) {
                        return new TimestampBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for list_item_chat_message is invalid. Received: " + tag);
                    }
                } else if ("layout/list_item_chat_ad_0".equals(tag)) {
                    return new BannerBinding(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for list_item_chat_ad is invalid. Received: " + tag);
                }
            } else if ("layout/list_item_chat_0".equals(tag)) {
                return new ChatItemBinding(component, view);
            } else {
                throw new IllegalArgumentException("The tag for list_item_chat is invalid. Received: " + tag);
            }
        }
        // A null result means this mapper has no binding for the layout id.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each call builds a new list and new mapper instances, with the androidx base-adapters
        // mapper first and PreviewBinderMapper second.
        ArrayList<DataBinderMapper> dependencies = new ArrayList<>(2);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        dependencies.add(new PreviewBinderMapper());
        return dependencies;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No binding is ever built here. The result is null for a null or empty array, for an
        // unlisted layout id, or when the first view has a tag.
        if (views == null || views.length == 0) {
            return null;
        }
        if (layoutIds.get(layoutId) <= 0) {
            return null;
        }
        // Only the first view's tag is inspected, and a null tag there leads to the
        // RuntimeException below.
        if (views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /**
     * The root tags of the layouts above, in the order of their local index (1 to 10).
     */
    private static final String[] layoutTags = {"layout/list_item_chat_0", "layout/list_item_chat_ad_0",
            "layout/list_item_chat_message_0", "layout/list_item_chat_monitored_app_0", "layout/list_item_keyword_0",
            "layout/list_item_keyword_message_0", "layout/list_item_saved_status_0", "layout/list_item_status_0",
            "layout/list_item_view_pager_status_0", "layout/recovered_media_audio_player_control_view_0"};

    /**
     * The variable names of these layouts by id. Id 1 is contactInfo here and headerItem in
     * list_item_chat_monitored_app: both bindings notify 1.
     */
    private static final SparseArray<String> brNames = new SparseArray<>();

    static {
        brNames.put(0, "_all");
        brNames.put(1, "contactInfo");
        brNames.put(2, "messageItem");
        brNames.put(4, "highlightedText");
        brNames.put(6, "imageFile");
    }

    /**
     * Gives the layout resource id for a root tag such as "layout/list_item_keyword_0", or 0 for a
     * tag of no layout here.
     */
    @Override
    public int getLayoutId(String tag) {
        // Linear search over the entries, which only works while layoutTags keeps the same order
        // as the local indices so that value - 1 points at the matching tag. For example,
        // "layout/list_item_keyword_0" is layoutTags[4], which matches the entry with value 5, so
        // the key R.layout.list_item_keyword is returned. A null tag matches nothing.
        for (int i = 0; i < layoutIds.size(); i++) {
            if (layoutTags[layoutIds.valueAt(i) - 1].equals(tag)) {
                return layoutIds.keyAt(i);
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get gives null for ids that were never put, such as 3 or 5.
        return brNames.get(id);
    }
}
