/*
 * Image type for albums; it adds nothing to Image.
 */
package com.draratro.csx.meta.entity.music;

import com.draratro.csx.meta.entity.Image;

public class AlbumImage extends Image {

}
