/*
 * Persists the chosen XEnv as its string value in a private SharedPreferences file and restores it
 * with XEnv.fromValue, so the choice outlives the process.
 */
package com.att.halox.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.att.jallefen.common.beans.XEnv;

import textutil.StringUtils;

/**
 * 
 * With XEnvManager, we can save, update or get the latest XEnv.
 * 
 * 
 */
public class XEnvManager {

	private static final String XEnvFileTag = "XEnvTagJalleFen";
	private static final String XEnvItemTag  = "XEnvItemTag";

    public static void SaveUpdateCurrentXEnv(Context context, XEnv xenv){
    	
    	if(context == null || xenv == null){
    		
    		return;
    	}
    	
       	SharedPreferences sp = context.getSharedPreferences(XEnvFileTag, Context.MODE_PRIVATE);
       	SharedPreferences.Editor editor = sp.edit();
       	editor.putString(XEnvItemTag, xenv.getValue());
     	// apply writes to disk in the background, but a getCurrentXEnv call right after still sees
     	// the new value through the in-memory preferences.
     	editor.apply();   	
    }

    public static XEnv getCurrentXEnv(Context context){
    	
    	if(context == null){
    		return null;
    	}
    	
       	SharedPreferences sp = context.getSharedPreferences(XEnvFileTag, Context.MODE_PRIVATE);
       	String xenvStr = sp.getString(XEnvItemTag, null);
       	
       	// A missing or empty stored value yields null, as does a null context.
       	if(StringUtils.isEmpty(xenvStr)){
       		return null;
       	}else{
       		return XEnv.fromValue(xenvStr);
       	}
    	
    }
}
