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

// Activity that hosts a WebView
// Shows progress spinner in the action bar while flagged
// Allows navigation back through page history with Back key
// Loads passed in page or configured page if navigation extra is not present
public class Website291387 extends SherlockActivity {

	private static ResourceIds resourceIds = new ResourceIds();
	int actionBarStyle=-1;
	WebView webView;
	
	private MenuItem refreshItem;
	private int spareInt=-1;
	boolean unusedFlag=false;
	boolean showProgress=false;
	boolean geolocationEnabled=false;
	private boolean zoomEnabled=true;

	// Invoke a WebView method (if it exists for that version of Android)
	private void invokeWebViewMethod(String name) {
		if (webView != null) {
			try {
				// Only public no-argument methods are found. A method missing on the running
				// platform, or one that throws, is dropped silently, so the call becomes a no-op.
				Method method = WebView.class.getMethod(name);
				method.invoke(webView);
			} catch (NoSuchMethodException e) { } 
			catch (IllegalAccessException e) { } 
			catch (InvocationTargetException e) { }
		}
	}
	
	// Show refresh item in action bar as spinner
	protected final void showProgress()
	{
        if (refreshItem != null)
        {
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
	}
	
	// Remove spinner from refresh item
	protected final void hideProgress()
	{
        if (refreshItem != null)
        {
            refreshItem.setActionView(null);
        }
	}
	
	@Override
	public void onBackPressed() {
        AdManager.onActivityBackPressed(this);
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.website291387);
		
		// The value -1 means no style chosen yet, so a value set before onCreate is kept.
		if (actionBarStyle == -1) {
			actionBarStyle = ActionBarHelper.getActionBarStyle(this); 
		}

		// Set up ActionBar home icon and style
		ActionBar actionBar = this.getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.setupHomeButton(actionBar, false, resourceIds.getResourceId(this, "button_grid"));
			ActionBarHelper.applyStyle(this, actionBar, actionBarStyle);
		}

		// This must run before onPause and onResume call CookieSyncManager.getInstance(), which
		// throws IllegalStateException if no instance was created.
		CookieSyncManager.createInstance(this);
		
		webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new Website291387ChromeClient(this, (byte) 0));
		
		// Update geolocation if necessary
		if (geolocationEnabled) {
			// The flag is read only here, so changing it later does not affect this WebView.
			webView.getSettings().setGeolocationEnabled(true);
		}

		webView.setWebViewClient(new Website291387WebClient(this, (byte) 0));
  
		// Enable JavaScript
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		// For package "a.b" this is "/data/data/a.b/databases/".
		String databasePath = "/data/data/" + getPackageName() + "/databases/";
		webView.getSettings().setDatabasePath(databasePath);
		webView.getSettings().setDomStorageEnabled(true);

		// Enable plugins
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}

		// Enable zoom and view port
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		
		// Add download listener
		webView.setDownloadListener(new Website291387DownloadListener(this));

		// See if starting page passed in from navigation
		String navigationLink = "";
		Intent callingIntent = getIntent();
		if (callingIntent != null)
			navigationLink = callingIntent.getStringExtra("com.mivorio.dev453956.app476519.NAVIGATION_PAGE");
		
		// Start webview going to chosen page
		if (navigationLink != null && !navigationLink.equals("")) {
			// Join the asset path with the passed in page
			String fileName = "file:///android_asset/Website291387" + navigationLink;
			webView.loadUrl(fileName);
		} else if (savedInstanceState != null) {
			webView.restoreState(savedInstanceState);
		} else {
			// Use configured web page URL
			webView.loadUrl(getString(R.string.Website291387_webview_content));
		}


		// Attach ad view to the content layout
  		AdManager.addAdView(this, (LinearLayout) findViewById(R.id.contentLayout), Direction.NONE);
        
		StartupHelper.start(this);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// Have helper create appropriate dialog
		Dialog dialog;
		// Id 0 is the only dialog built here; other ids go to the superclass.
		switch (id) {
			case 0:
			dialog = DialogFactory.createDialog(this);
			break;
			
			default:
				dialog = super.onCreateDialog(id);
		}
		return dialog;
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		// Inflate options menus from XML
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		inflater.inflate(R.menu.default_options_menu, menu);

		// Save refresh item
		refreshItem = menu.findItem(R.id.refresh);

		// Show progress spinner if flagged
		if (showProgress)
			showProgress();

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
        AdManager.onActivityDestroy(this);
		
		super.onDestroy();
	}

	// Go back through web page history
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
	    // Back is consumed while the WebView has history; only on the first page does it reach
	    // super and then onBackPressed.
	    if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
	        webView.goBack();
	        return true;
	    }

	    return super.onKeyDown(keyCode, event);
	}	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// This starts as true, so refresh reports the item as handled even when webView is null.
		boolean consumed=true;
		
        switch (item.getItemId()) {
	        case R.id.refresh:
	    		// Refresh page
	    		if (webView != null)
	    			webView.reload();
	    	  	break;
	    		
	        default:
	    		// Let the action bar helper handle the item, else the superclass
	    		if (!ActionBarHelper.handleMenuItem(this, item)) {
	    			consumed = super.onOptionsItemSelected(item);
	    		}
    	}

        return consumed;
    }
	
	@Override
	protected void onPause() {
        // Ads are paused before the activity and the WebView; onResume runs the same steps in
        // reverse order.
        AdManager.onActivityPause(this);

        super.onPause();
	
		// Pause the webview
		invokeWebViewMethod("onPause");
	
		// Stop syncing cookies
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Resume the webview
		invokeWebViewMethod("onResume");

		// Start syncing cookies
		CookieSyncManager.getInstance().startSync();
        
        AdManager.onActivityResume(this);
	}

	/**
	 * Only the WebView history goes into the bundle; onCreate reads it back only when no
	 * navigation extra is given.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Save webview history for retrieval in onCreate
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();

		AdManager.onActivityStart(this);
		
		// Refresh action bar
		ActionBar actionBar = this.getSupportActionBar();
		ActionBarHelper.refreshActionBar(actionBar, actionBarStyle);
	}

	@Override
	protected void onStop() {
        super.onStop();

        AdManager.onActivityStop(this);
	}
}
