/*
 * Android install check, identified by a package name.
 */
package com.draratro.csx.meta.entity.installcheck.android;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.draratro.csx.meta.entity.installcheck.InstallCheckParam;

import javax.xml.bind.annotation.XmlElement;

/**
 * Android用InstallCheckパラメータ。
 *
 */
public class AndroidInstallCheckParam extends InstallCheckParam {

	/**
	 * The name package is used in XML and JSON because package is a Java keyword and cannot name
	 * the field.
	 */
	@XmlElement(name = "package")
	@JsonProperty("package")
	public String packageName;

}
