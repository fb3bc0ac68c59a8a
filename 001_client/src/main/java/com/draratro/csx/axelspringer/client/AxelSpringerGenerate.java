/*
 * Builds AiringDto objects for the broadcasts available from midnight today onward.
 * getDtoQueueList initializes the QueueOperation and collects distinct broadcast ids through
 * getAssetIds, then starts one producer thread and ten consumer threads. The producer fetches
 * asset JSON in batches and puts it on the broadcast queue. The consumers poll that queue and
 * build DTOs, using trailer, related theme channel and channel data fetched through the
 * AxelSpringerClient. The DTO queue is returned while the threads may still be filling it.
 * errorList and parseErrorCount are shared by the consumers and guarded by this object's lock.
 */
package com.draratro.csx.axelspringer.client;

import com.draratro.csx.axelspringer.client.dto.AiringDto;
import com.draratro.csx.axelspringer.client.dto.parser.BroadcastParser;
import com.draratro.csx.axelspringer.client.dto.util.ASUtil;
import com.draratro.csx.axelspringer.client.queue.QueueOperation;
import com.draratro.csx.meta.commons.exception.CsxException;
import com.draratro.csx.meta.commons.log.Logger;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;

import net.arnx.jsonic.JSON;

import org.apache.commons.lang3.time.DateUtils;

/**
 * This class provides AiringDto instance from original source.
 */
public class AxelSpringerGenerate {
    /** logger */
    private static final Logger logger = Logger.getLogger(AxelSpringerGenerate.class);
    /** Axel Springer API path for Get Asset Content */
    private static final String GET_ASSET_CONTENT_URL_FORMAT = "/store-active/asset";
    /** Axel Springer API parameter format for Get BroadcastIds */
    private static final String GET_BROADCAST_IDS_FORMAT = "{\"assetTypes\":[\"broadcast\"],\"numberOfItems\":10000,\"windowOfAvailabilityStart\":\"%s\",\"windowOfAvailabilityEnd\":\"%s\",\"sorting\":\"byTime\"}";
    /** general purpose error list */
    private List<Exception> errorList = new ArrayList<Exception>();

    /** thread list */
    private Collection<Thread> threads = new ArrayList<Thread>();

    /** operation object */
    private QueueOperation queueOperation;

    /**
     * In test mode only one time window is queried, and failing broadcasts are printed to standard
     * output.
     */
    private boolean isTest = false;
    /**
     * Set to the number of distinct ids before the threads start; getLoopCount subtracts the parse
     * failures from it.
     */
    private int loopCount = 0;
    private int parseErrorCount = 0;

    /** client */
    private AxelSpringerClient client;

    /**
     * Delegates first, so the client exists before the test flag is set.
     */
    public AxelSpringerGenerate(String url, boolean test) {
        this(url);
        isTest = test;
    }

    /**
     * A null url falls back to the client's built-in default host.
     */
    public AxelSpringerGenerate(String url) {
        if (url != null) {
            client = new AxelSpringerClient(url);
        } else {
            client = new AxelSpringerClient();
        }
    }

    public AxelSpringerGenerate() {
        this(null);
    }

    /**
     * Getting broadcast id list.
     * 
     * @return broadcast id list without duplicates
     */
    public List<String> getAssetIds() {
        ArrayList<String> idList = new ArrayList<String>(0);

        // createQueryString String
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date date = new Date();
        // Truncating to midnight makes the first window start at 00:00 today.
        Date target = DateUtils.truncate(date, Calendar.DATE);

        // loop
        int loop = 14;
        if (isTest) {
            loop = 1;
        }
        for (int i = 0; i < loop; i++) {
            String start = sdf.format(target);
            // 60*60*12*1000 is 43,200,000 ms, or 12 hours, so the 14 windows cover seven days, for
            // example 00:00-12:00 and then 12:00-00:00.
            Date endDate = new Date(target.getTime() + (60 * 60 * 12 * 1000));
            String end = sdf.format(endDate);
            String json = null;
            try {
                // download already retries; any failure that still escapes is wrapped as ECSX0015.
                json = client
                    .download(
                        GET_ASSET_CONTENT_URL_FORMAT,
                        "adHocContext=" + URLEncoder.encode(
                            String.format(GET_BROADCAST_IDS_FORMAT, start, end), "UTF-8"));
            } catch (Exception e) {
                throw new CsxException("ECSX0015", e);
            }

            List<Map<String, Object>> response = ASUtil.convertListMap(json);

            for (Map<String, Object> map : response) {
                // The nested asset value is re-encoded to JSON and parsed again to obtain a map;
                // String.valueOf turns a missing assetId into the text "null".
                Map<String, Object> assetMap = ASUtil.convertMap(JSON.encode(map.get("asset")));
                String assetId = String.valueOf(assetMap.get("assetId"));
                idList.add(assetId);
            }

            // Each window starts exactly where the last one ended, so a broadcast spanning a
            // boundary can be listed twice, which the step below removes.
            target = endDate;
        }

        // remove duplicate ids
        HashSet<String> seenIds = new HashSet<String>();

        // Removes duplicates in place, keeping first occurrences and their order; i only advances
        // past kept ids. For example, [a,b,a,c] drops the second a and becomes [a,b,c].
        for (int i = 0; i < idList.size();) {
            if (!seenIds.contains(idList.get(i))) {
                seenIds.add(idList.get(i));
                i++;
            } else {
                idList.remove(i);
            }
        }
        return idList;
    }

    /**
     * Starting threads.
     * 
     * @param ids
     */
    private void startThread(final List<String> ids) {
        // thread for making broadcast
        for (int i = 0; i < 10; i++) {
            // Ten consumer threads run createObject concurrently against the same queue.
            threads.add(new Thread(new Runnable() {
                @Override
                public void run() {
                    createObject();
                }
            }));
        }

        // thread for getting broadcast
        threads.add(new Thread(new Runnable() {
            @Override
            public void run() {
                getBroadcast(ids);
            }
        }));

        // Threads are started only after all eleven have been added to the list.
        for (Thread t : threads) {
            t.start();
        }
    }

    /**
     * Making broadcast object from json.
     */
    private void createObject() {
        // The per-thread count is only used for test-mode logging.
        int count = 0;

        // get broadcast once
        do {
            String json = queueOperation.pollBroadcast();
            // A null poll is the only way this loop ends and the thread finishes.
            if (json == null) {
                return;
            }
            List<Map<String, Object>> broadcasts = ASUtil.convertListMap(json);

            // create AiringDto
            for (Map<String, Object> broadcast : broadcasts) {
                AiringDto dto = createObject(broadcast);

                // A null DTO means the parser step failed; counting it lowers getLoopCount, so
                // callers expect fewer DTOs.
                if (dto == null) {
                    // These counters and errorList are shared by all consumer threads, so they
                    // are updated under this object's lock.
                    synchronized (this) {
                        this.parseErrorCount++;
                    }
                } else {
                    queueOperation.putDto(dto);
                    if (isTest) {
                        logger.debug(count);
                    }
                    count++;
                }
            }

        } while (true);
    }

    @SuppressWarnings("unchecked")
    private AiringDto createObject(Map<String, Object> broadcast) {
        // Each lookup has its own try, so a failed trailer, related-content or channel fetch is
        // recorded and the parser still runs with whatever was gathered, possibly nulls.
        List<String> trailerIdList = null;
        List<Map<String, Object>> trailerList = null;
        try {
            if (broadcast.containsKey("relatedAssets")) {
                Map<String, Object> trailerMap = ASUtil.convertMap(
                    JSON.encode(broadcast.get("relatedAssets")));
                // Trailer ids are read from relatedAssets.trailer and fetched in one asset
                // request.
                trailerIdList = ASUtil.convertList(JSON.encode(trailerMap.get("trailer")));
                trailerList = client.getTrailer(trailerIdList);
            }
        } catch (Exception e) {
            if (isTest) {
                System.out.println("error : " + JSON.encode(broadcast));
            }
            errorCount(e, String.valueOf(broadcast.get("assetId")));
        }

        List<String> relatedIdList = null;
        List<Map<String, Object>> relatedList = null;
        // Preset to "" so that the test-mode output has a value even when the key is absent.
        Object customProperties = "";
        try {
            if (broadcast.containsKey("customProperties")) {
                customProperties = broadcast.get("customProperties");
                Map<String, Object> relatedMap = ASUtil.convertMap(
                    JSON.encode(customProperties));
                if (relatedMap.containsKey("relatedThemeChannels")) {
                    // Related theme channel ids come from customProperties.relatedThemeChannels,
                    // and each one is fetched separately.
                    relatedIdList = ASUtil.convertList(JSON.encode(relatedMap
                        .get("relatedThemeChannels")));
                    relatedList = client.getRelatedContents(relatedIdList);
                }
            }
        } catch (Exception e) {
            if (isTest) {
                System.out.println("customProperties : " + customProperties);
                System.out.println("error : " + JSON.encode(broadcast));
            }
            errorCount(e, String.valueOf(broadcast.get("assetId")));
        }

        String channelsJson = "";
        String sourceId = "";
        try {
            sourceId = String.valueOf(broadcast.get("sourceId"));
            channelsJson = client.getChannel(sourceId);
        } catch (Exception e) {
            if (isTest) {
                System.out.println("sourceId : " + sourceId);
                System.out.println("error : " + JSON.encode(broadcast));
            }
            errorCount(e, String.valueOf(broadcast.get("assetId")));
        }
        // The parser receives the results of all earlier steps, including an empty channelsJson if
        // the channel fetch failed.
        try {
            BroadcastParser parser = new BroadcastParser(trailerIdList, trailerList, relatedIdList,
                relatedList, channelsJson);
            return parser.parser(broadcast);
        } catch (Exception e) {
            if (isTest) {
                System.out.println("sourceId : " + sourceId);
                System.out.println("channels : " + channelsJson);
                System.out.println("error : " + JSON.encode(broadcast));
            }
            errorCount(e, String.valueOf(broadcast.get("assetId")));
            return null;
        }
    }

    /**
     * Synchronized because all consumers share errorList. The 21st recorded error throws a
     * RuntimeException out of createObject, ending the consumer thread that hit it.
     */
    private synchronized void errorCount(Exception e, String assetId) {
        errorList.add(new CsxException(assetId, e));
        if (errorList.size() > 20) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the live list that the consumers keep appending to.
     */
    public List<Exception> getErrors() {
        return errorList;
    }

    /**
     * Getting broadcast. Call by HTTP Get.
     * 
     * @param ids
     */
    private void getBroadcast(List<String> ids) {
        // up to 500 counts
        String paramIds = "";
        int count = 0;
        for (String id : ids) {
            if (count != 0) {
                paramIds += "&";
            }
            paramIds += "id=" + id;
            // Ids are sent in batches of 500; for example, 1,234 ids give requests of 500, 500
            // and, after the loop, 234.
            if (++count >= 500) {
                // A download failure throws out of getBroadcast, which ends the producer thread.
                String json = client.download(GET_ASSET_CONTENT_URL_FORMAT, paramIds);
                queueOperation.putBroadcast(json);
                count = 0;
                paramIds = "";
            }
        }

        // Sends the final partial batch; nothing is sent when the id count is an exact multiple of
        // 500.
        if (paramIds.length() > 0) {
            String json = client.download(GET_ASSET_CONTENT_URL_FORMAT, paramIds);
            queueOperation.putBroadcast(json);
        }
    }

    /**
     * Main method. This method makes broadcasts, and returns data as queue.
     * 
     * @return Queue which has broadcast object
     */
    public BlockingQueue<AiringDto> getDtoQueueList() {
        queueOperation = new QueueOperation();
        queueOperation.initialize();

        // get source id
        List<String> ids = getAssetIds();
        // loopCount is set before the threads start, so it never changes while they run.
        this.loopCount = ids.size();
        startThread(ids);

        return queueOperation.getDtoQueue();
    }

    /**
     * Synchronized to read parseErrorCount under the same lock the consumers use; for example,
     * 1,000 ids with 3 parse failures gives 997.
     */
    public synchronized int getLoopCount() {
        return this.loopCount - this.parseErrorCount;
    }

    /**
     * Debug Main method. This method makes broadcasts, and returns data as queue.
     * 
     * @return Queue which has broadcast object
     */
    protected BlockingQueue<AiringDto> getDtoQueueListDebug() {
        // Runs the producer and then a single consumer on the calling thread, one after the other,
        // instead of starting threads.
        queueOperation = new QueueOperation();
        queueOperation.initialize();

        // get source id
        List<String> ids = getAssetIds();
        this.loopCount = ids.size();
        System.out.println("id size after : " + String.valueOf(this.loopCount));
        getBroadcast(ids);
        createObject();
        return queueOperation.getDtoQueue();
    }
}
