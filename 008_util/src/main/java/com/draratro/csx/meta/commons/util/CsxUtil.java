/*
 * Provides static helpers used across the framework: Java serialization to and from byte arrays,
 * JVM memory reports, conversion between camel, snake and Pascal case, list de-duplication, UTC
 * date strings, hex encoding of hash bytes and clamping of long values to int. Serialization
 * failures are wrapped in CsxException with code ECSX0001. The case converters build on one
 * another: toCamelCase, toPascalCase and toSnakeCase first fix the initial letter through
 * toLowerCaseInitial or toUpperCaseInitial and then rewrite the rest. The only shared state is the
 * class logger, which toInteger writes to.
 */
package com.draratro.csx.meta.commons.util;

import com.draratro.csx.meta.commons.exception.CsxException;
import com.draratro.csx.meta.commons.log.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UnsupportedEncodingException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.TimeZone;
import java.util.TreeSet;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.FastDateFormat;

/**
 * 汎用ユーティリティ(Java標準に属さない処理を記述)
 */
public abstract class CsxUtil {
    
    /** ロガー */
    static final Logger logger = Logger.getLogger(CsxUtil.class);

    /**
     * シリアライズ処理
     * 
     * @param value シリアライズする値
     * @return byte[] シリアライズ結果
     */
    public static byte[] toBytes(Object value) {
        // The inner try/finally closes both streams, and the outer catch then wraps any failure in
        // CsxException ECSX0001, so a value that cannot be serialized also surfaces that way.
        try {
            ByteArrayOutputStream byteArrayOutputStream = null;
            ObjectOutputStream objectOutputStream = null;
            try {
                byteArrayOutputStream = new ByteArrayOutputStream();
                objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
                objectOutputStream.writeObject(value);
    
                return byteArrayOutputStream.toByteArray();
            } finally {
                IOUtils.closeQuietly(objectOutputStream);
                IOUtils.closeQuietly(byteArrayOutputStream);
            }
            
        } catch (Exception e) {
            throw new CsxException("ECSX0001", e);
        }
    }
    
    /**
     * デシリアライズ処理
     * 
     * @param value 復元対象バイト配列
     * @return Object
     */
    public static Object toObject(byte[] value) {
        
        ObjectInputStream input = null;
        try {
            // A null array, an empty array or bytes that are not a serialized object stream all
            // fail here or in readObject, and each of these cases ends up as CsxException
            // ECSX0001.
            input = new ObjectInputStream(new ByteArrayInputStream(value));
            return input.readObject();

        } catch (Exception e) {
            throw new CsxException("ECSX0001", e);

        } finally {
            // closeQuietly accepts the null left behind when the ObjectInputStream constructor
            // itself threw.
            IOUtils.closeQuietly(input);
        }

    }
    
    /**
     * Runtimeからメモリ情報を取得してStringで返す
     * @return メモリ情報文字列
     */
    public static String getMemoryInfo(){
        final DecimalFormat sizeFormat = new DecimalFormat("#,###MB");
        final DecimalFormat rateFormat = new DecimalFormat("##.#");
        // Integer division gives whole megabytes, so a remainder below 1 MB is dropped before the
        // used amount and the rate are worked out.
        final long free  = (Runtime.getRuntime().freeMemory()/1024L/1024L);
        final long total = (Runtime.getRuntime().totalMemory()/1024L/1024L);
        final long max   = (Runtime.getRuntime().maxMemory()/1024L/1024L);
        
        final long used  = (total-free);
        
        // The rate is relative to the heap currently committed (total), not to max. For example,
        // total 300 and free 200 give used 100 and a rate of 33.33, which prints as "33.3".
        final double rate = (double)(used*100L)/total;
        
        // This produces text such as "Java Memory Info : Total=512MB Used=384MB (75%)
        // Max=1,024MB". The "#,###MB" pattern adds grouping and the MB suffix, and "##.#" drops a
        // trailing ".0".
        final String message =
                "Java Memory Info : Total=" +  sizeFormat.format(total) +
                " " + "Used=" + sizeFormat.format(used) + " ("+rateFormat.format(rate)+"%) " +
                "Max=" +  sizeFormat.format(max);
        
        return message;
    }
    
    /**
     * Runtimeからメモリ情報を取得してStringで返す(CSV形式に変更)
     * @return メモリ情報文字列
     */
    public static String getMemoryCsv(){
        final DecimalFormat sizeFormat = new DecimalFormat("####");
        final DecimalFormat rateFormat = new DecimalFormat("##.#");
        final long free  = (Runtime.getRuntime().freeMemory()/1024L/1024L);
        final long total = (Runtime.getRuntime().totalMemory()/1024L/1024L);
        final long max   = (Runtime.getRuntime().maxMemory()/1024L/1024L);
        
        final long used  = (total-free);
        
        final double rate = (double)(used*100L)/total;
        
        // The columns are total, used, rate and max with no grouping or units. The same figures as
        // above give "512,384,75,1024".
        final String message =  sizeFormat.format(total) + "," + 
                                sizeFormat.format(used)  + "," + 
                                rateFormat.format(rate)  + "," + 
                                sizeFormat.format(max);
        
        return message;
    }
    
    /**
     * Loggerの代替メソッド
     * @param depth 呼び出し階層の深さ
     * @return メソッド名
     */
    public static String getMetodName(Integer depth){
        return Logger.getMetodName(depth);
    }

    /**
     * 文字列の文字コードをlatin1(ISO-8859-1)-> utf-8に変換する
     * @param latin1Str 変換対象文字列
     * @return 変換後の文字列(変換できない場合は引数の文字列)
     */
    public static String latin1ToUtf8(String latin1Str) {
        String utf8Str = null;
        try {
            // Each char is turned back into its single ISO-8859-1 byte and the bytes are read
            // again as UTF-8. For example, "Ã©" (bytes C3 A9) becomes "é". Bytes that are not
            // valid UTF-8 become replacement characters and do not throw.
            utf8Str = new String(latin1Str.getBytes("ISO_8859_1"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // This branch runs only if a charset name is unsupported. Decoding problems never
            // reach it.
            utf8Str = latin1Str;
        }
        return utf8Str;
    }
    
    
    /**
     * キャメル記法をスネーク記法(Lower)に変換する.
     * @param targetStr 変換する文字列
     * @return 変換済みの文字
     */
    @Deprecated
    public static String camelToSnake(final String targetStr) {
        // The first pattern splits a run of capitals from a following capitalised word, and the
        // second splits lower-to-upper boundaries. For example, "myURLValue" becomes
        // "myURL_Value", then "my_URL_Value", and finally "my_url_value".
        String convertedStr = targetStr
                .replaceAll("([A-Z]+)([A-Z][a-z])", "$1_$2") //英字複数連続の場合の対応
                .replaceAll("([a-z])([A-Z])", "$1_$2");
        return convertedStr.toLowerCase();
    }
    
    /**
     * ユーティリティ
     * 第一文字を大文字にしたstringを返却します
     */
    public static String toUpperCaseInitial(String str) {
        // Null and "" come back unchanged, so substring(0, 1) never sees an empty string.
        if (StringUtils.isEmpty(str)) return str;
        return str.substring(0, 1).toUpperCase().concat(str.substring(1)); 
    }
    
    /**
     * ユーティリティ
     * 第一文字を小文字にしたstringを返却します
     */
    public static String toLowerCaseInitial(String str){
        if (StringUtils.isEmpty(str)) return str;
        return str.substring(0, 1).toLowerCase().concat(str.substring(1)); 
    }
    
    /**
     * ユーティリティ
     * 
     * スネーク記法の文字列をキャメル記法へ変換します
     * 
     * ex ）your_name -> yourName
     */
    public static String toCamelCase(String str){
        StringBuilder sb = new StringBuilder();
        // Only the first letter of each later segment is upper-cased and the rest is kept. For
        // example, "Your_name" gives "yourName" and "a__b" gives "aB", because empty segments add
        // nothing and split drops trailing underscores.
        String[] terms = toLowerCaseInitial(str).split("_");
        sb.append(terms[0]);
        int len = terms.length;
        for(int i = 1 ; i < len ; i++) sb.append(toUpperCaseInitial(terms[i]));
        return sb.toString();
    }
    
    /**
     * ユーティリティ
     * 
     * スネーク記法の文字列をパスカル記法へ変換します
     * 
     * ex ）your_name -> YourName
     * 
     * @param str 変換対象文字列
     * @return 変換後の文字列
     */
    public static String toPascalCase(String str) {
        StringBuilder sb = new StringBuilder();
        // Here the initial letter is raised first, so "your_name" becomes "Your_name" and then
        // "YourName".
        String[] terms = toUpperCaseInitial(str).split("_");
        sb.append(terms[0]);
        int len = terms.length;
        for(int i = 1; i < len; i++) {
            sb.append(toUpperCaseInitial(terms[i]));
        }
        
        return sb.toString();
    }
    
    /**
     * ユーティリティ
     * キャメル記法をスネーク記法を変換します
     * 
     * @param str 変換対象文字列
     * @return 変換後の文字列
     */
    public static String toSnakeCase(String str) {
        // Every ASCII capital after the first char gets its own underscore. For example,
        // "YourName" gives "your_name", but "myURL" gives "my_u_r_l", unlike camelToSnake.
        if (StringUtils.isEmpty(str)) return str;
        StringBuilder sb = new StringBuilder();
        char[] buf = toLowerCaseInitial(str).toCharArray();
        sb.append(buf[0]);
        
        /** 'A' == 65 以上、 'Z' == 90 以下の文字は、 'a' == 97 以上、 'z' == 122 以下の文字へ変更 */
        for(int i = 1; i < buf.length; i++) {
            if('A' <= buf[i] && buf[i] <= 'Z') {
                sb.append('_');
                sb.append((char)(buf[i] + ('a' - 'A')));
            } else {
                sb.append(buf[i]);
            }
        }
        
        return sb.toString();
    }
    
    /**
     * ユーティリティ
     * 引数で渡されたCollectionからユニーク要素だけ抽出してListリストを作成して返します.
     * 
     * @param <E> Listの要素
     * @param list Collection系列
     * @return 要素がユニークのList
     */
    public static <E> List<E> createUniqueElementsList(final List<E> list) {
        // A null or empty list is returned as the same instance. Otherwise a new list is built,
        // and HashSet iteration does not keep the input order.
        if (list != null && !list.isEmpty()) {
            final HashSet<E> hashSet = new HashSet<E>();
            
            for (E e : list) {
                hashSet.add(e);
            }
            return new ArrayList<E>(hashSet);
        }
        return list;
    }
    
    /**
     * ユーティリティ
     * 引数で渡されたCollectionからユニーク要素だけ抽出してソートしたListリストを作成して返します.
     * 
     * @param <E> Listの要素
     * @param list Collection系列
     * @return 要素がユニークのList
     */
    public static <E> List<E> createUniqueAndSortedElementsList(final List<E> list) {
        if (list != null && !list.isEmpty()) {
            // Natural ordering applies here, so the elements must be mutually Comparable. Elements
            // that compare as equal collapse into one entry even if equals differs.
            final TreeSet<E> treeSet = new TreeSet<E>();
            
            for (E e : list) {
                treeSet.add(e);
            }
            return new ArrayList<E>(treeSet);
        }
        return list;
    }

    /**
     * ユーティリティ
     * 引数で渡されたDate型のパラメータをUTC時刻フォーマット("yyyy-MM-dd'T'HH:mm:ss'Z'")の文字列に変換して
     * 返します.
     * 
     * @param date 日時
     * @return 変換後の文字列
     */
    public static String convertDateToUTCformat(final Date date) {
        // A new formatter is built on every call, so no formatter instance is shared between
        // threads.
        DateFormat dateFormat = new SimpleDateFormatUTC("yyyy-MM-dd'T'HH:mm:ss'Z'");
        return dateFormat.format(date);
    }

    /**
     * ユーティリティ
     * 引数で渡されたstartからendまでの期間(秒)を算出して、それを返します.
     * ミリ秒の差はすべて切り捨て
     * 
     * @param start 開始時刻
     * @param end   終了時刻
     * @return int
     */
    public static Integer createDuration(final Date start, final Date end) {
        final Long longStart = start.getTime();
        final Long longEnd = end.getTime();

        // Long division truncates toward zero. For example, 2999 ms gives 2, and end before start
        // by 2999 ms gives -2. intValue keeps only the low 32 bits of larger spans.
        final Long duration = (longEnd-longStart)/1000L;

        return duration.intValue();
    }

    /**
     * ユーティリティ
     * 引数で渡されたbyte型のデータを0埋めしたString型の値に変換します
     * 
     * @param hash ハッシュID(16進数のバイナリ)
     * @return 変換後の文字列
     */
    public static String hashByte2String(final byte[] hash) {
        StringBuffer hexString = new StringBuffer();
    	for (int i = 0; i < hash.length; i++) {
    		// Masking with 0xff stops a negative byte from sign-extending into "ffffffff". The
    		// padding keeps two chars per byte, so 0x0A gives "0a" and (byte) 0xFF gives "ff".
    		if ((0xff & hash[i]) < 0x10) {
                hexString.append("0"+java.lang.Integer.toHexString((0xFF & hash[i])));
            } else {
                hexString.append(java.lang.Integer.toHexString(0xFF & hash[i]));
            }
        }
        return hexString.toString();
    }
    
    /**
     * ユーティリティ
     * 引数で渡された数値がInteger.MAX_VALUEを超えていた場合、Integer.MAX_VALUEに丸めます。
     * 
     * @param longValue Long型の値
     * @return Integer型のvalue(Integer.MAX_VALUEを超えた場合、Integer.MAX_VALUE丸める)
     */
    public static Integer toInteger(final Long longValue){
        Integer intValue = null;
        if(longValue == null){
            return null;
        }
        // Only the upper bound is clamped. A value below Integer.MIN_VALUE goes to Integer.valueOf
        // and throws NumberFormatException.
        if(longValue > Integer.MAX_VALUE){
            intValue = Integer.MAX_VALUE;
            logger.warn("Program.RANK reaches Integer.MAX_VALUE.");
        }else{
            intValue = Integer.valueOf(String.valueOf(longValue));
        }
        return intValue;
    }

    /**
     * ユーティリティ
     * 引数で渡されたフォーマットのUTC時刻表記に変換して現在時刻を返します
     * 
     * @param dateFormat データの形式
     * @return 変換後の文字列
     */
    public static String getCurrentDateString(final String dateFormat) {
        // Commons Lang caches FastDateFormat instances by pattern and time zone, and they are
        // thread-safe. An invalid pattern throws IllegalArgumentException.
        final FastDateFormat fdf = FastDateFormat.getInstance(dateFormat, TimeZone.getTimeZone("UTC"));
        return fdf.format(new Date());
    }
    
    /**
     * ユーティリティ
     * ローカルのアドレスを返却する
     */
    public static String getLocalAddress() {
        return Logger.getInstanceId();
    }

}
