package com.draratro.csx.meta.entity;

/**
 * ロゴ画像.<br>
 */
public class LogoImage extends Image {
}
