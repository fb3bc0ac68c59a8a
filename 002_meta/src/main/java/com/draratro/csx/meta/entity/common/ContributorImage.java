package com.draratro.csx.meta.entity.common;

import com.draratro.csx.meta.entity.Image;

/**
 * contributor image class.
 *
 */
public class ContributorImage extends Image {

}
