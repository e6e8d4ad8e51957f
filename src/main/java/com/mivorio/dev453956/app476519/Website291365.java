/*
 * Shows one web page inside an activity. onCreate configures the WebView's settings and clients,
 * then loads one of three things: a bundled asset page named by an Intent extra, the WebView's
 * saved state, or a URL from a string resource. The start, resume, pause, stop and destroy
 * callbacks, and Back presses that reach onBackPressed, are forwarded to AdManager. Those
 * callbacks also keep the WebView and cookie syncing in step with the activity. A refresh menu
 * item reloads the page, and once the options menu exists that item can show an indeterminate
 * progress layout instead of its normal look.
 */
package com.mivorio.dev453956.app476519;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Website291365 extends SherlockActivity {

    /**
     * One lookup helper shared by every instance, created once when the class loads; onCreate uses
     * it to resolve "button_grid" by name.
     */
    private static ResourceIds resourceIds;

    static {
        resourceIds = new ResourceIds();
    }
    
    /**
     * Null until onCreateOptionsMenu runs, so showRefreshProgress and hideRefreshProgress do
     * nothing before the menu exists.
     */
    private MenuItem refreshItem;
    
    /**
     * -1 means not yet resolved; onCreate fills it once and onStart reapplies the same value on
     * each start.
     */
    int themeId = -1;
    private int pendingIndex = -1;
    boolean pendingFlag = false;
    
    WebView webView;
    /**
     * Read when the menu is built, so a progress state set before the menu existed still shows on
     * the refresh item.
     */
    boolean showProgress = false;
    boolean geolocationEnabled = false;
    /**
     * One flag drives four settings in onCreate: zoom controls, zoom support, overview mode and
     * wide viewport.
     */
    private boolean zoomEnabled = true;

    // Calls a no-argument WebView method by name, if the platform has it.
    private void invokeWebView(String name) {
        if (webView != null) {
            try {
                // getMethod finds only public methods; if this platform's WebView lacks one,
                // NoSuchMethodException is caught below and the call is skipped.
                Method method = WebView.class.getMethod(name);
                // Exceptions thrown inside the WebView method arrive wrapped in
                // InvocationTargetException and are swallowed as well.
                method.invoke(webView);
            } catch (NoSuchMethodException e) {
                // Ignore since this method isn't supported by current platform
            } catch (IllegalAccessException e) {
                // Ignore
            } catch (InvocationTargetException e) {
                // Ignore
            }
        }
    }

    protected final void showRefreshProgress() {
        if (refreshItem != null) {
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }

    protected final void hideRefreshProgress() {
        if (refreshItem != null) {
            refreshItem.setActionView(null);
        }
    }
    
    @Override
    public void onBackPressed() {

        // AdManager hears of the press before super.onBackPressed, whose default finishes the
        // activity.
        AdManager.onBackPressed(this);

        super.onBackPressed();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.website291365);

        if (themeId == -1) {
            themeId = ActionBarHelper.getThemeId(this);
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            ActionBarHelper.setup(actionBar, false, resourceIds.getId(this, "button_grid"));
            ActionBarHelper.applyTheme(this, actionBar, themeId);
        }

        // This is needed to force the webview to save cookies.
        CookieSyncManager.createInstance(this);

        // Create and initialize the WebView        
        webView = (WebView) findViewById(R.id.webView1);


        // The clients and download listener all get this activity, so they can reach its
        // package-private fields and refresh-progress methods.
        webView.setWebChromeClient(new Website291365ChromeClient(this, (byte) 0));
        if (geolocationEnabled) {
            webView.getSettings().setGeolocationEnabled(true);
        }
        
        webView.setWebViewClient(new Website291365WebViewClient(this, (byte) 0));
 
        // Enable JavaScript (not enabled by default)
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);

        // ECLAIR_MR1 is API level 7, so plugin state is set only from API level 8 on.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        
        // Enable built in zoom controls.
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);

        webView.setDownloadListener(new Website291365DownloadListener(this));
        // getStringExtra returns null when the extra is absent, so null and "" both mean no asset
        // page was requested.
        String assetPath = "";
        Intent intent = getIntent();
        if (intent != null) {
            assetPath = intent.getStringExtra("com.mivorio.dev453956.app476519.NAVIGATION_PAGE");
        }
        // An asset page takes precedence over saved state, so a recreated activity whose Intent
        // still carries the extra reloads that page instead of restoring history.
        if (assetPath != null && !assetPath.equals("")) {
            String pageFullPath = "file:///android_asset/Website291365" + assetPath;
            webView.loadUrl(pageFullPath);
        } else if (savedInstanceState != null) {
            // Reads back the history that onSaveInstanceState wrote into this same Bundle.
            webView.restoreState(savedInstanceState);
        } else {
            webView.loadUrl(getString(R.string.Website291365_webview_content));
        }

        LinearLayout contentLayout = (LinearLayout)findViewById(R.id.contentLayout);

        AdManager.showBanner(this, contentLayout, Direction.NONE);

        StartupHelper.run(this);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog result;
        // Only id 0 is built here, by DialogFactory; any other id gets the superclass result.
        switch (id) {
            case 0:
                result = DialogFactory.create(this);
                break;
            default:
                result = super.onCreateDialog(id);
                break;
        }
        return result;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getSupportMenuInflater();
        // Both menus go into the same Menu; if neither defines R.id.refresh, findItem returns null
        // and refreshItem stays null.
        inflater.inflate(R.menu.webview_options_menu, menu);
        inflater.inflate(R.menu.default_options_menu, menu);

        refreshItem = menu.findItem(R.id.refresh);
        if (showProgress) {
            showRefreshProgress();
        }
        
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {

        AdManager.onDestroy(this);

        super.onDestroy();
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Check if the key event was the Back button and if there's history
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            // Returning true consumes Back while web history remains, so the activity stays open
            // until canGoBack is false.
            return true;
        }
        // If it wasn't the Back key or there's no web page history, bubble up to the default
        // system behavior (probably exit the activity)
        return super.onKeyDown(keyCode, event);
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch(item.getItemId()) {
            case R.id.refresh:
                if (webView != null) { webView.reload(); }
                break;
            default:
                // Other items try ActionBarHelper.handleItem first and reach the superclass only
                // when it returns false.
                result = ActionBarHelper.handleItem(this, item);
                if (!result) {
                    result = super.onOptionsItemSelected(item);
                }
                break;
        }
        return result;
    }

    @Override
    protected void onPause() {

        // Pause runs in the reverse order of onResume: AdManager first, then the superclass, the
        // WebView and cookie syncing.
        AdManager.onPause(this);

        super.onPause();
        
        invokeWebView("onPause");

        // Stop syncing cookies while the activity is paused.
        CookieSyncManager.getInstance().stopSync();
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
        
    }

    @Override
    protected void onResume() {
        super.onResume();
        
        // CookieSyncManager.getInstance below relies on createInstance from onCreate, which always
        // runs before onResume.
        invokeWebView("onResume");

        // Resume syncing cookies.
        CookieSyncManager.getInstance().startSync();

        AdManager.onResume(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
        // Writes the WebView history into the Bundle that onCreate later passes to restoreState.
        webView.saveState(outState);

    }

    @Override
    protected void onStart() {
        super.onStart();

        AdManager.onStart(this);

        // Uses the two-argument applyTheme with the themeId resolved in onCreate, running again
        // each time the activity starts.
        ActionBarHelper.applyTheme(getSupportActionBar(), themeId);

    }

    @Override
    protected void onStop() {
        super.onStop();

        // AdManager is told after the superclass stops the activity, while onDestroy tells it
        // first.
        AdManager.onStop(this);

    }


}
