/*
 * Holds two bounded, fair blocking queues, one of AiringDto objects and one of JSON strings, so
 * producer and consumer threads can hand work to each other. initialize must run before any put,
 * take or poll, because both queues start null. Puts block while a queue holds 16 items; takeDto
 * waits without limit, while pollBroadcast gives up after ten minutes.
 */
package com.draratro.csx.axelspringer.client.queue;

import com.draratro.csx.axelspringer.client.dto.AiringDto;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

public class QueueOperation {
    private BlockingQueue<AiringDto> dtoQueue;
    private BlockingQueue<String> broadcastQueue;
    private final long QUEUE_TIMEOUT = 10L; // 10 mins
    private final TimeUnit TIMEOUT_TYPE = TimeUnit.MINUTES;

    public void initialize() {
        // Capacity 16 makes put block once a queue is full, and fairness true serves waiting
        // threads in FIFO order.
        dtoQueue = new ArrayBlockingQueue<AiringDto>(16, true);
        broadcastQueue = new ArrayBlockingQueue<String>(16, true);
    }

    public void putDto(AiringDto dto) {
        try {
            this.dtoQueue.put(dto);
        } catch (InterruptedException e) {
            // An interruption while waiting is rethrown unchecked, so callers need no checked
            // exception handling.
            throw new RuntimeException("internal error.", e);
        }
    }

    public AiringDto takeDto() {
        try {
            return this.dtoQueue.take();
        } catch (InterruptedException e) {
            throw new RuntimeException("internal error.", e);
        }
    }

    public void putBroadcast(String json) {
        try {
            this.broadcastQueue.put(json);
        } catch (InterruptedException e) {
            throw new RuntimeException("internal error.", e);
        }
    }

    public String pollBroadcast() {
        try {
            // Returns null if no broadcast arrives within ten minutes, so callers must treat null
            // as a timeout.
            return this.broadcastQueue.poll(QUEUE_TIMEOUT, TIMEOUT_TYPE);
        } catch (InterruptedException e) {
            throw new RuntimeException("internal error.", e);
        }
    }

    /**
     * @return the dtoQueue
     */
    public BlockingQueue<AiringDto> getDtoQueue() {
        return dtoQueue;
    }

    /**
     * @param dtoQueue the dtoQueue to set
     */
    public void setDtoQueue(BlockingQueue<AiringDto> dtoQueue) {
        this.dtoQueue = dtoQueue;
    }

    /**
     * @return the broadcastQueue
     */
    public BlockingQueue<String> getBroadcastQueue() {
        return broadcastQueue;
    }

    /**
     * @param broadcastQueue the broadcastQueue to set
     */
    public void setBroadcastQueue(BlockingQueue<String> broadcastQueue) {
        this.broadcastQueue = broadcastQueue;
    }

}
