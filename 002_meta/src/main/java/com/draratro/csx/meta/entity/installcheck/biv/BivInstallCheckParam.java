/*
 * Biv install check, identified only by a service type.
 */
package com.draratro.csx.meta.entity.installcheck.biv;

import com.draratro.csx.meta.entity.installcheck.InstallCheckParam;

/**
 * BivInstallCheckパラメータ。
 *
 */
public class BivInstallCheckParam extends InstallCheckParam {

	public String serviceType;

}
