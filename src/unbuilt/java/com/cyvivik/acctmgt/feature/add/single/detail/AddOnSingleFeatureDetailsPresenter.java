package com.cyvivik.acctmgt.feature.add.single.detail;

import android.text.Html;
import android.text.Spanned;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.response.util.Feature;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import java.util.HashMap;
import java.util.regex.Pattern;

import javax.inject.Inject;

import rx.functions.Action1;

public class AddOnSingleFeatureDetailsPresenter extends BasePresenter implements AddOnSingleFeatureDetailsContract.Actions {
    /**
     * Narrowed copy of the view, kept alongside the base class's own reference.
     */
    AddOnSingleFeatureDetailsContract.View view;

    private final TempDataRepository tempDataRepository;
    private final UsageService usageService;

    /**
     * Key into the feature store; null until setServiceId is called.
     */
    private String currentFeatureServiceId;

    @Inject
    public AddOnSingleFeatureDetailsPresenter(AuthService authService, EncryptionService encryptionService,
                                              SharedPreferencesRepository sharedPreferencesRepository,
                                              SchedulerHelper schedulerHelper, TempDataRepository tempDataRepository,
                                              UsageService usageService) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.tempDataRepository = tempDataRepository;
        this.usageService = usageService;
    }

    @Override
    public void setView(BaseContract.View view) {
        super.setView(view);
        // The cast throws ClassCastException if the view does not implement this screen's View
        // interface.
        this.view = (AddOnSingleFeatureDetailsContract.View) view;
    }

    @Override
    public void setServiceId(String serviceId) {
        currentFeatureServiceId = serviceId;
    }

    @Override
    public void populateView() {
        // The cached store is keyed by service id. When it is present, the view is filled
        // synchronously.
        HashMap<String, Feature> featureStore = tempDataRepository.getFeatureStore();
        if (featureStore != null) {
            Feature feature = featureStore.get(currentFeatureServiceId);
            view.populateTitle(feature.getDisplayName());
            view.populateDescription(parseDescription(feature.getDescription()));

        } else {
            // transformer and subscriptions are inherited from BasePresenter. The fetched store is
            // cached before anything is shown.
            subscriptions.add(usageService.getFeatureStore()
                    .compose(transformer)
                    .subscribe(new Action1<HashMap<String, Feature>>() {
                        @Override
                        public void call(HashMap<String, Feature> featureStore) {
                            tempDataRepository.setFeatureStore(featureStore);
                            // Re-enters populateView, which now reads the store cached on the line
                            // above.
                            populateView();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Errors are only printed, and the view is left unpopulated.
                            throwable.printStackTrace();
                        }
                    }));
        }
    }

    @Override
    protected void displayErrorFromResponseCode(int code) {
        super.displayErrorFromResponseCode(code);
        switch (code) {
            // Response code 8002 opens the PIN screen with ctn, a field inherited from
            // BasePresenter. The base handling has already run for every code.
            case 8002:
                view.launchManageFeaturesPinActivity(ctn);
                break;
        }
    }

    /**
     * Takes the feature's HTML and keeps only line breaks, bullets and links before converting it
     * to Spanned text.
     */
    private Spanned parseDescription(String socHTMLDescription) {

        // Trace: "<li>Calls<a href=x>Info</a>" becomes "\n• Calls[a href=x>Info[/a]", then "<br>•
        // Calls<a href=x>Info</a>". The tag-stripping pattern matches only tags made of slashes,
        // letters and digits, so a tag with attributes or spaces survives it. Links are hidden as
        // "[a" markers so that stripping cannot touch them.
        Pattern pattern = Pattern.compile("(<li>)");

        //Replace list items with bullets (•) and replace link tags with temporary markers ("[a").
        String description = pattern.matcher(socHTMLDescription).replaceAll("\n• ")
                .replaceAll("Includes:</div>", "Includes:\n\n")
                .replaceAll("<a", "[a")
                .replaceAll("</a>", "[/a]");

        // Remove any remaining HTML tags.
        description = Pattern.compile("<[\\/a-zA-Z0-9]*>").matcher(description).replaceAll("");

        //Change the link tags back from the markers and turn newlines into line breaks.
        description = description.replaceAll("\\[a", "<a")
                .replaceAll("\\[\\/a\\]", "</a>")
                .replaceAll("\\n", "<br>");

        // Drops one leading pair of breaks, for example when the text starts with two newlines.
        // Breaks elsewhere, or a single leading one, are kept.
        if (description.indexOf("<br><br>") == 0) {
            description = description.substring("<br><br>".length(), description.length());
        }

        // Html.fromHtml turns <br> into line breaks and <a href> into URLSpan, which the activity
        // turns into link buttons.
        Spanned spanned = Html.fromHtml(description);

        return spanned;
    }
}
