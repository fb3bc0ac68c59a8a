/*
 * Wraps a Seasar logger per class and turns every message into one line of text: a UTC timestamp,
 * the level, an instance id, the thread name, an error code and a message code, a shortened
 * category name with the calling method, and the text. Loggers are cached in a static map by
 * class, and dispose empties that map. The codes and the fallback text are read by reflection from
 * any throwable passed in. The print methods pick the level method from a LogLevel argument.
 */
package com.draratro.csx.meta.commons.log;

import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.logging.LogFactory;
import org.seasar.util.lang.StringUtil;
import org.seasar.util.log.Logger.LogLevel;

public class Logger {

    /**
     * Takes a category number and an error number, each zero-padded to three digits, so the
     * defaults 2 and 1 give "MERR-002001".
     */
    public static final String ERROR_CODE_FORMAT = "MERR-%1$03d%2$03d";

    /**
     * Resolved once when the class loads, then written into every formatted line.
     */
    protected static final String INSTANCE_ID;

    protected static final int DEFAULT_CATEGORY_CODE = 2;

    protected static final int DEFAULT_ERROR_CODE = 1;

    protected static final String DEFAULT_INFO_CODE = "0";

    static {
        // If getInstanceId throws here, class initialization fails, so the class cannot be used at
        // all.
        INSTANCE_ID = getInstanceId();
    }

    /**
     * Tries the MY_INSTANCE_ID variable, then HOSTNAME, then the first non-loopback IPv4 address;
     * an unset or empty variable falls through to the next source.
     */
    public static String getInstanceId() {
        String instanceId;
        try {
            instanceId = System.getenv("MY_INSTANCE_ID");
            if (StringUtil.isNotEmpty(instanceId)) {
                return instanceId;
            }
        } catch (Exception e) {
        }
        try {
            instanceId = System.getenv("HOSTNAME");
            if (StringUtil.isNotEmpty(instanceId)) {
                return instanceId;
            }
        } catch (Exception e) {
        }
        try {
            for (Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces(); interfaces.hasMoreElements();) {
                NetworkInterface e = interfaces.nextElement();
                for (Enumeration<InetAddress> addresses = e.getInetAddresses(); addresses.hasMoreElements();) {
                    InetAddress addr = addresses.nextElement();
                    if (!addr.isLoopbackAddress() && addr instanceof Inet4Address) {
                        return addr.getHostAddress();
                    }

                }
            }
            // Reached only when no interface has a non-loopback IPv4 address; it is wrapped in a
            // RuntimeException like any other failure in the scan.
            throw new UnknownHostException();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * getLogger is synchronized, so its check-then-put sequence cannot create two loggers for one
     * class.
     */
    protected static final Map<Class<?>, Logger> loggers = new ConcurrentHashMap<Class<?>, Logger>();

    protected static boolean initialized = false;

    /**
     * One shared formatter for all instances; SimpleDateFormat is not thread-safe, so
     * createMessage formats while holding a lock on it.
     */
    protected static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

    protected org.seasar.util.log.Logger logger;

    protected String simpleCategoryName;

    private static String getMetodName() {
        // Trace when the name match hits the getMetodName(Integer) frame at index 1: elementNum
        // becomes 2, plus 3 gives 5. That skips getMetodName(), createMessage and debug/info/etc.,
        // and lands on whoever called the level method.
        int defaultNumber = 3;
        return getMetodName(defaultNumber);
    }
    public static String getMetodName(Integer offset){
        int elementNum = 0;
        // elementNum ends one past the index of the first matching frame, so the offset counts
        // outward from that frame.
        for (StackTraceElement elem:Thread.currentThread().getStackTrace()) {
            elementNum++;
            if (elem.getMethodName()=="getMetodName"){
                break;
            }
        }
        if(offset!=null){
            elementNum = elementNum+offset;
        }
        // When the chosen frame is a constructor, the frame that called it is reported instead.
        if (Thread.currentThread().getStackTrace()[elementNum].getMethodName()=="<init>"){
            elementNum = elementNum+1;
        }
        // When the chosen frame is invoke0, it steps back one frame toward the logger.
        if (Thread.currentThread().getStackTrace()[elementNum].getMethodName()=="invoke0"){
            elementNum = elementNum-1;
        }
         return Thread.currentThread().getStackTrace()[elementNum].getMethodName();
    }

    /**
     * The initialized flag is only set here; it triggers no setup beyond that.
     */
    public synchronized static Logger getLogger(Class<?> clazz) {
        if (false == initialized) {
            initialize();
        }

        Logger logger = loggers.get(clazz);
        if (null == logger) {
            logger = new Logger(clazz);
            loggers.put(clazz, logger);
        }
        return logger;
    }

    public synchronized static void initialize() {
        initialized = true;
    }

    public synchronized static void dispose() {
        // Loggers already handed out stay usable, but later getLogger calls build new instances.
        LogFactory.releaseAll();
        loggers.clear();
        initialized = false;
    }

    protected Logger(Class<?> clazz) {
        // Sets the shared formatter to UTC each time; every Logger instance goes through this
        // before createMessage can format a date.
        DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
        this.logger = org.seasar.util.log.Logger.getLogger(clazz);
        this.simpleCategoryName = createSimpleCategoryName(clazz);
    }

    /**
     * Builds the category name by dropping the first three package segments
     * and appending the simple class name to the remaining ones.
     * @param clazz
     * @return
     */
    public final static String createSimpleCategoryName(Class<?> clazz) {
        int delete = 3;
        String category = new String();
        // Example: com.draratro.csx.meta.commons.log.Logger splits into six segments, drops com,
        // draratro and csx, and becomes "meta.commons.log.Logger"; a package with three or fewer
        // segments leaves just the simple name.
        List<String> names = Arrays.asList(clazz.getPackage().getName().split("\\."));

        for (int i = 0; i < names.size(); i++) {
            if (i >= delete) {
                category += names.get(i) + ".";
            }
        }

        category += clazz.getSimpleName();
        return category;
    }

    public boolean isDebugEnabled() {
        return this.logger.isDebugEnabled();
    }

    public void debug(Object message, Throwable throwable) {
        String msg = createMessage(LogLevel.DEBUG, message, throwable);
        this.logger.debug(msg, throwable);
    }

    public void debug(Object message) {
        String msg = createMessage(LogLevel.DEBUG, message, null);
        this.logger.debug(msg, null);
    }

    public boolean isInfoEnabled() {
        return this.logger.isInfoEnabled();
    }

    public void info(Object message, Throwable throwable) {
        String msg = createMessage(LogLevel.INFO, message, throwable);
        this.logger.info(msg, throwable);
    }

    public void info(Object message) {
        String msg = createMessage(LogLevel.INFO, message, null);
        this.logger.info(msg, null);
    }

    @Override
    public int hashCode() {
        return this.logger.hashCode();
    }

    public void warn(Object message, Throwable throwable) {
        String msg = createMessage(LogLevel.WARN, message, throwable);
        this.logger.warn(msg, throwable);
    }

    public void warn(Object message) {
        String msg = createMessage(LogLevel.WARN, message, null);
        this.logger.warn(msg, null);
    }

    public void error(Object message, Throwable throwable) {
        String msg = createMessage(LogLevel.ERROR, message, throwable);
        this.logger.error(msg, throwable);
    }

    public void error(Object message) {
        String msg = createMessage(LogLevel.ERROR, message, null);
        this.logger.error(msg, null);
    }

    public void fatal(Object message, Throwable throwable) {
        String msg = createMessage(LogLevel.FATAL, message, throwable);
        this.logger.fatal(msg, throwable);
    }

    public void fatal(Object message) {
        String msg = createMessage(LogLevel.FATAL, message, null);
        this.logger.fatal(msg, null);
    }

    /**
     * Builds the line that the level methods pass on. The one-argument overloads pass a null
     * throwable, so their codes always take the defaults below.
     */
    private String createMessage(LogLevel logLevel, Object message, Throwable throwable) {
        String messageCode = null;
        String errorCode = null;
        String errorMessage = null;
        Method method;

        if (null != throwable) {
            /* Get messageCode */
            try {
                method = throwable.getClass().getMethod("getMessageCode");
                // A missing method, a failed invoke, or a null result (which makes toString throw)
                // is all swallowed, leaving messageCode null.
                messageCode = method.invoke(throwable).toString();
            } catch (Throwable ignored) {
            }

            /* Get errorCode */
            try {
                method = throwable.getClass().getMethod("getErrorCode");
                errorCode = method.invoke(throwable).toString();
            } catch (Throwable ignored) {
            }

            /* Get ErrorMEssage */
            try {
                // Error text falls back from getErrorMessage to getSimpleMessage to getMessage,
                // and the first call that succeeds wins.
                method = throwable.getClass().getMethod("getErrorMessage");
                errorMessage = method.invoke(throwable).toString();
            } catch (Throwable ignored) {
                try {
                    method = throwable.getClass().getMethod("getSimpleMessage");
                    errorMessage = method.invoke(throwable).toString();
                } catch (Throwable ignored2) {
                    try {
                        method = throwable.getClass().getMethod("getMessage");
                        errorMessage = method.invoke(throwable).toString();
                    } catch (Throwable ignored3) {
                    }
                }
            }
        }

        /* Formating */
        if (StringUtil.isEmpty(messageCode)) {
            messageCode = DEFAULT_INFO_CODE;
        }

        if (StringUtil.isEmpty(errorCode)) {
            // INFO lines get the plain "0" code; every other level gets the default "MERR-002001".
            if (LogLevel.INFO == logLevel) {
                errorCode = DEFAULT_INFO_CODE;
            } else {
                errorCode = String.format(ERROR_CODE_FORMAT, DEFAULT_CATEGORY_CODE, DEFAULT_ERROR_CODE);
            }
        }

        if (StringUtil.isEmpty(errorMessage)) {
            errorMessage = new String();
        }

        Object msg = null;

        // Non-empty caller text wins; when it is null or "", the text taken from the throwable is
        // used, possibly empty.
        if (null != message && !"".equals(message)) {
            msg = message;
        } else {
            msg = errorMessage;
        }

        /* Create message */
        String date;
        // Locked because DATE_FORMAT is shared across all threads and instances.
        synchronized (DATE_FORMAT) {
            date = DATE_FORMAT.format(new Date());
        }
        String threadName = Thread.currentThread().getName();
        String methodName = getMetodName();
        // Example: timestamp, then "ERROR host1 main MERR-002001 0 meta.commons.log.Logger#run
        // failed", with single spaces between fields.
        return String.format("%s %s %s %s %s %s %s#%s %s", date, logLevel.name(), INSTANCE_ID, threadName, errorCode, messageCode,
            this.simpleCategoryName, methodName, msg);
    }

    /*
  Logs the message with the caller's location appended.
  */
  public void print(LogLevel loglevel,String msg){
  	// Index 0 is this print method, so index 1 is its caller; its class, method, file and line are
  	// appended as a stack-style "at" line.
  	StackTraceElement[] elements= new Exception().getStackTrace();
  	if(elements.length>1){
			String classname = elements[1].getClassName();
			String methodname = elements[1].getMethodName();
	        String filename = elements[1].getFileName();
	        int line = elements[1].getLineNumber();
	      	msg += "\n"+"	at " + classname + "." + methodname+"(" + filename + ":" + line + ")";
  	}

  	switch(loglevel){
  		case DEBUG:
  			this.debug(msg);
  			break;
  		case INFO:
  			this.info(msg);
  			break;
  		case WARN:
  			this.warn(msg);
  			break;
  		case ERROR:
  			this.error(msg);
  			break;
  		case FATAL:
  			this.fatal(msg);
  			break;
  		// Any other level value drops the message without logging.
  		default:
  			break;
  	}
  }

	/*
	Logs the throwable at the given level.
	*/
	public void print(LogLevel loglevel,Throwable throwable) {
		switch (loglevel) {
			case DEBUG:
				// Passing "" makes createMessage fall back to the throwable's own error text as
				// the message.
				this.debug("", throwable);
				break;
			case INFO:
				this.info("", throwable);
				break;
			case WARN:
				this.warn("", throwable);
				break;
			case ERROR:
				this.error("", throwable);
				break;
			case FATAL:
				this.fatal("", throwable);
				break;
			default:
				break;
		}
	}
}
