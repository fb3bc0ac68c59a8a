package com.draratro.csx.meta.entity.common;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.net.URLStreamHandler;
import java.util.Map;
import java.util.TreeMap;

public class ContentId implements Cloneable{

    private static final String PROTOCOL = "content";
    private static final String PREFIX = "?";
    private static final String SEPARATOR = "&";
    private static final String KEY_VALUE_SEPARATOR = "=";
    private static final String CHARSET = "utf-8";

    private String supplier;
    private Map<String,String> parameters = new TreeMap<String, String>();

    /**
     * Copies the entries into this object's own sorted map, so later changes to the caller's map
     * do not reach it; a null map throws NullPointerException.
     */
    public ContentId(String supplier,Map<String,String> parameters){
        this.supplier = supplier;
        this.parameters.putAll(parameters);
    }

    /**
     * Any failure gives null instead of an exception, including a string with no query, where
     * getQuery returns null.
     */
    public static ContentId fromString(String contentId){
        try{
            URL url = new URL(null,contentId,new ContentURLStreamHandler());
            String supplier  = url.getHost();
            Map<String,String> parameters = new TreeMap<String, String>();
            String [] keyValues = url.getQuery().split(SEPARATOR);
            for(String keyValue : keyValues){
                String[] param = keyValue.split(KEY_VALUE_SEPARATOR);
                // Only pairs that split into exactly two parts are kept: "a", "a=" (split drops
                // the trailing empty part) and "a=b=c" are skipped; keys are not URL-decoded.
                if(param.length == 2){
                  param[1] = URLDecoder.decode(param[1],CHARSET);
                  if("null".equals(param[1])){
                     param[1] = null;
                  }
                  parameters.put(param[0],param[1]);
                }
            }
            return new ContentId(supplier,parameters);
        }catch (Exception e){
            return null;
        }
    }

    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder(PREFIX);
        try {
            for(String key : parameters.keySet()){
                // null values are written as "null", the form fromString reads back as null
                sb.append(key + KEY_VALUE_SEPARATOR + URLEncoder.encode(String.valueOf(parameters.get(key)), CHARSET) + SEPARATOR);
            }
            sb.deleteCharAt(sb.length()-1);
        }catch (UnsupportedEncodingException e){
           e.printStackTrace();
           return null;
        }
        try {
            return new URL(PROTOCOL,supplier,-1,sb.toString(),new ContentURLStreamHandler()).toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getSupplier() {
        return supplier;
    }

    /**
     * Null keys are dropped because the natural-order TreeMap throws NullPointerException on them.
     */
    public void setParamter(String key, String value) {
        if (key == null) {
            return;
        }

        parameters.put(key, value);
    }

    public String getParameter(String key) {
        if (key == null) {
            return null;
        }

        return parameters.get(key);
    }

    /**
     * Lets java.net.URL accept the content scheme; openConnection returns null, and this class
     * uses the URL only to parse and format.
     */
    public static class ContentURLStreamHandler extends URLStreamHandler{
        @Override
        protected URLConnection openConnection(URL u) throws IOException {
            return null;
        }
    }

    @Override
    protected ContentId clone() throws CloneNotSupportedException {
        // The copy gets its own parameters map.
        ContentId copy = (ContentId) super.clone();
        copy.parameters = new TreeMap<String, String>(parameters);
        return copy;
    }
}
