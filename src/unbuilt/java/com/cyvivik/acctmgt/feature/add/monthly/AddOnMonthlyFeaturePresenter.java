/*
 * Loads the selected monthly feature and pushes its details to the view. The activity first passes
 * in the service id and billing date. populateView then reads the feature with that id from the
 * store cached in TempDataRepository, fetching and caching the store from UsageService when none
 * is cached. The HTML description is reduced to line breaks and links before the view gets it.
 * determineNextScreen forwards the stored values to the amount screen.
 */
package com.cyvivik.acctmgt.feature.add.monthly;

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

public class AddOnMonthlyFeaturePresenter extends BasePresenter
    implements AddOnMonthlyFeatureContract.Actions {

  private final UsageService usageService;
  private AddOnMonthlyFeatureContract.View view;
  private TempDataRepository tempDataRepository;
  private String serviceId;

  @Inject
  public AddOnMonthlyFeaturePresenter(
      AuthService authService,
      EncryptionService encryptionService,
      SharedPreferencesRepository sharedPreferencesRepository,
      SchedulerHelper schedulerHelper,
      TempDataRepository tempDataRepository,
      UsageService usageService) {
    super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);

    this.tempDataRepository = tempDataRepository;
    this.usageService = usageService;
  }

  @Override
  public void populateView() {
    view.populateCtn(formatNumber(ctn));
    view.displayNextBillingCycleDate(formattedDate);

    HashMap<String, Feature> featureStore = tempDataRepository.getFeatureStore();
    if(featureStore != null) {
      Feature feature = featureStore.get(serviceId);
      view.populateTitle(feature.getDisplayName());
      view.populateDescription(parseDescription(feature.getDescription()));
    } else {
      // On success the store is cached and populateView runs again, which then takes the cached
      // branch. On failure the error is only printed, and the title and description are not
      // filled.
      subscriptions.add(usageService.getFeatureStore()
          .compose(transformer)
          .subscribe(new Action1<HashMap<String, Feature>>() {
            @Override
            public void call(HashMap<String, Feature> featureStore) {
              tempDataRepository.setFeatureStore(featureStore);
              populateView();
            }
          }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
              throwable.printStackTrace();
            }
          }));
    }
  }

  @Override
  public void determineNextScreen() {
    view.launchAddOnFeaturesAmountActivityWithMonthlyFeature(ctn, formattedDate, serviceId);
  }

  /**
   * Worked example: "<li>A</li><li>B <a href="u">x</a></li>" becomes "\n\nA</li>\n\nB <a
   * href="u">x</a></li>". Anchors are then hidden as [a and [/a] while attribute-free tags are
   * stripped, and afterwards restored. After the leading <br><br> is dropped, the result is
   * "A<br><br>B <a href="u">x</a>". Html.fromHtml turns each anchor into a URLSpan.
   */
  private Spanned parseDescription(String socHTMLDescription) {
    Pattern pattern = Pattern.compile("(<li>)"); //matches every new list item html tag
    String description = pattern.matcher(socHTMLDescription).replaceAll("\n\n");
    description = description.replaceAll("Includes:</div>", "Includes:\n\n");
    description = description.replaceAll("<a", "[a");
    description = description.replaceAll("</a>", "[/a]");
    // Tags with attributes do not match this pattern, so an opening anchor would survive anyway.
    // The closing </a> would not, which is why it was hidden as [/a] above.
    Pattern pattern2 = Pattern.compile("<[\\/a-zA-Z0-9]*>"); //matches html tags without attributes
    description =  pattern2.matcher(description).replaceAll("");
    description = description.replaceAll("\\[a", "<a");
    description = description.replaceAll("\\[\\/a\\]", "</a>");
    description = description.replaceAll("\\n", "<br>");
    if(description.indexOf("<br><br>") == 0) {
      description = description.substring("<br><br>".length(), description.length());
    }

    Spanned spanned = Html.fromHtml(description);

    return spanned;
  }

  @Override
  public void populateNextBillingCycleDate(String formattedDate) {
    this.formattedDate = formattedDate;
  }

  @Override
  public void setServiceId(String serviceId) {
    this.serviceId = serviceId;
  }

  @Override
  public void setView(BaseContract.View view) {
    super.setView(view);
    // The cast throws ClassCastException for a view that does not implement this feature's View.
    this.view = (AddOnMonthlyFeatureContract.View) view;
  }
}
