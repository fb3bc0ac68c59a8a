/*
 * Holds an array of Property values, each naming a resource section such as "snippet", and joins
 * their names into one comma-separated string.
 */
package com.draratro.csx.youtubev3.client.utility;

public class Part {

    public enum Property {
        ID("id"),
        SNIPPET("snippet"),
        BRANDINGSETTINGS("brandingSettings"),
        CONTENTDETAILS("contentDetails"),
        INVIDEOPROMOTION("invideoPromotion"),
        STATISTICS("statistics"),
        TOPICDETAILS("topicDetails"),
        STATUS("status"),
        FILEDETAILS("fileDetails"),
        LIVESTREAMINGDETAILS("liveStreamingDetails"),
        PLAYER("player"),
        PROCESSINGDETAILS("processingDetails"),
        RECORDINGDETAILS("recordingDetails"),
        SUGGESTIONS("suggestions");

        private String part;

        private Property(String part) {
            this.part = part;
        }

        public String getPart() {
            return this.part;
        }
    }

    /**
     * The array is stored as passed; a null array makes getPartsString throw a
     * NullPointerException in its loop.
     */
    private Property[] parts;

    public Part(Property[] parts) {
        this.parts = parts;
    }

    /**
     * Each name is appended with a leading comma and the first comma is then removed, so {ID,
     * SNIPPET} gives "id,snippet" and an empty array gives an empty string.
     */
    public String getPartsString() {
        StringBuffer sb = new StringBuffer();
        for (Property part : this.parts) {
            sb.append("," + part.getPart());
        }
        String part = sb.toString();
        part = part.replaceFirst(",", "");
        return part;
    }

    public Property[] getParts() {
        return this.parts;
    }

    public void setParts(Property[] parts) {
        this.parts = parts;
    }

}
