package com.draratro.csx.meta.entity.installcheck;

import com.draratro.csx.meta.Identifier;

/**
 * InstallCheckパラメータ。
 *
 */
public abstract class InstallCheckParam extends Identifier {

}
