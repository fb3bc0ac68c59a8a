/*
 * Lists content suppliers as a tree: parent() links each constant to its parent or returns null at
 * the top, and root() walks those links up to the top-level constant. Constants with a parent take
 * their attribution text from root(), so only top-level constants define it. A top-level constant
 * either returns a fixed string or throws UnsupportedOperationException, and every descendant
 * inherits that outcome. fromString maps a constant name to its value regardless of case.
 */
package com.draratro.csx.meta;

public enum SupplierType {

        /** HTK Content Model1*/
        CSX {
            @Override
            public SupplierType parent() {
                return null;
            }

            @Override
            public String getDefaultAttribution() {
                // Every descendant, such as CSX_TV, delegates to this root, so their attribution
                // calls throw too.
                throw new UnsupportedOperationException();
            }

        },
        /**
         * Television Metadata Model1
         */
        CSX_TV {
            @Override
            public SupplierType parent() {
                return CSX;
            }

            @Override
            public String getDefaultAttribution() {
                // For CSX_TV, root() climbs one step to CSX, whose parent is null, so this call
                // ends in CSX's exception.
                return root().getDefaultAttribution();
            }

        },

        GRACENOTE {
            @Override
            public SupplierType parent() {
                return null;
            }

            @Override
            public String getDefaultAttribution() {
                return "Portions of the content are copyright (c) of Gracenote or its providers.";
            }

        },

        GRACENOTE_TV {
            @Override
            public SupplierType parent() {
                return GRACENOTE;
            }

            @Override
            public String getDefaultAttribution() {
                // root() jumps straight to the top-level constant, so this constant and its own
                // children get the same text without chaining through each parent.
                return root().getDefaultAttribution();
            }

        },

        GRACENOTE_TV_APAC {
            @Override
            public SupplierType parent() {
                // The parent here is itself a child, so root() climbs two levels before reaching a
                // constant whose parent is null, and that constant supplies the text.
                return GRACENOTE_TV;
            }

            @Override
            public String getDefaultAttribution() {
                return root().getDefaultAttribution();
            }

        },

        /**
         * 日本向けのGracenoteサービスI/F用カタログ
         */
        GRACENOTE_TV_JP {
            @Override
            public SupplierType parent() {
                return GRACENOTE_TV;
            }

            @Override
            public String getDefaultAttribution() {
                return root().getDefaultAttribution();
            }

        },


        GRACENOTE_TV_EU {
            @Override
            public SupplierType parent() {
                return GRACENOTE_TV;
            }

            @Override
            public String getDefaultAttribution() {
                return root().getDefaultAttribution();
            }
            
        },

        GRACENOTE_TV_SA {
            @Override
            public SupplierType parent() {
                return GRACENOTE_TV;
            }

            @Override
            public String getDefaultAttribution() {
                return root().getDefaultAttribution();
            }
        },


        GRACENOTE_TV_NA {
            @Override
            public SupplierType parent() {
                return GRACENOTE_TV;
            }

            @Override
            public String getDefaultAttribution() {
                return root().getDefaultAttribution();
            }
            
        },

        GRACENOTE_TV_JP_AND_ROMPASS {
            @Override
            public SupplierType parent() {
                return GRACENOTE_TV;
            }

            @Override
            public String getDefaultAttribution() {
                return root().getDefaultAttribution();
            }
            
        },
        
        ROVI {
            @Override
            public SupplierType parent() {
                return null;
            }

            @Override
            public String getDefaultAttribution() {
                throw new UnsupportedOperationException();
            }
        },

        AXEL_SPRINGER {
            @Override
            public SupplierType parent() {
                return null;
            }

            @Override
            public String getDefaultAttribution() {
                throw new UnsupportedOperationException();
            }
        },

        VIDEO_UNLIMITED {
            @Override
            public SupplierType parent() {
                return null;
            }

            @Override
            public String getDefaultAttribution() {
                // This fixed text matches another top-level constant's string, but nothing links
                // the two, so editing one leaves the other unchanged.
                return "Portions of the content are copyright (c) of Gracenote or its providers.";
            }
        },

        /**
         * Netflix
         */
        NETFLIX {
            @Override
            public SupplierType parent() {
                return null;
            }

            @Override
            public String getDefaultAttribution() {
                return "Portions of the content are copyright (c) of Gracenote or its providers.";
            }
        },

        YOUTUBE {
            @Override
            public SupplierType parent() {
                return null;
            }

            @Override
            public String getDefaultAttribution() {
                throw new UnsupportedOperationException();
            }
        };

        /**
         * @return the parent supplier, or null for a top-level supplier
         */
        public abstract SupplierType parent();

        /**
         * A constant either returns fixed text, delegates to its root, or throws
         * UnsupportedOperationException when no text is defined, so callers must be ready for the
         * exception.
         */
        public abstract String getDefaultAttribution();

        /**
         * Follows the parent chain up to the top-level supplier.
         */
        public SupplierType root() {

            SupplierType type = this;

            // Loops until parent() returns null; every chain among these constants ends within two
            // steps, while a chain that formed a cycle would never return.
            while ( true ) {

                final SupplierType parent = type.parent();

                if ( null == parent ) {

                    // A top-level constant is its own root, so CSX.root() returns CSX.
                    return type;

                } else {

                    type = parent;
                }
            }
        }

        public static SupplierType fromString( final String supplier ) {
            // Upper-casing lets "csx_tv" resolve to CSX_TV. An unknown name makes valueOf throw
            // IllegalArgumentException, and a null argument throws NullPointerException at
            // toUpperCase.
            return SupplierType.valueOf( supplier.toUpperCase() );
        }

}
