/*
 * Image subtype used for Playlist's images list; it adds nothing to Image.
 */
package com.draratro.csx.meta.entity.common;

import com.draratro.csx.meta.entity.Image;

public class PlaylistImage extends Image {

}
