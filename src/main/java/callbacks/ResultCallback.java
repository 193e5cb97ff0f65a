package callbacks;

import com.cyvivik.acctmgt.data.model.response.util.CloudCmsModalContentProperty;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.feature.modal.DynamicBottomSheetModalFragment;

import java.util.HashMap;

import app.screens.handlers.ScreenInitializer;
import rx.functions.Action1;

/**
 * Replies of CMS content calls; the int picks the job (written from the callers).
 * 18: the modal content of DynamicBottomSheetModalFragment (target its ScreenInitializer, whose
 * dataSource is the TempDataRepository and target the fragment): the entry under key is cached
 * (shop content apart when shop is set) and shown in the sheet, which leaves its skeleton.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ResultCallback implements Action1 {
    public final int kind;
    public final Object target;
    public final boolean shop;
    public final Object key;

    public ResultCallback(int kind, Object target, boolean shop, Object key) {
        this.kind = kind;
        this.target = target;
        this.shop = shop;
        this.key = key;
    }

    @Override
    public void call(Object result) {
        ScreenInitializer presenter = (ScreenInitializer) target;
        DynamicBottomSheetModalFragment fragment = (DynamicBottomSheetModalFragment) presenter.target;
        HashMap<String, CloudCmsModalContentProperty> content = (HashMap<String, CloudCmsModalContentProperty>) result;
        String modalKey = (String) key;
        fragment.skeletonLayout.showOriginal();
        // A reply without the entry leaves the sheet empty, with nothing cached.
        CloudCmsModalContentProperty property = content == null ? null : content.get(modalKey);
        if (property == null) {
            return;
        }
        TempDataRepository repository = (TempDataRepository) presenter.dataSource;
        if (shop) {
            repository.addShopModalContent(modalKey, property);
        } else {
            repository.addModalContent(modalKey, property);
        }
        fragment.showContent(property.getModalTitle(), property.getModalBody(), property.getModalFooter());
    }
}
